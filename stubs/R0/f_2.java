// Stand-in for a Media3 callback told a result code.
package R0;

public class f_2 {

    public int result = -1;

    public void a(int result) {
        this.result = result;
    }
}
