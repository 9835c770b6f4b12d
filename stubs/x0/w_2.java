// Stand-in for a Media3 listener event carrying a value.
package x0;

public class w_2 {

    public final Object value;

    public w_2(int kind, Object value) {
        this.value = value;
    }
}
