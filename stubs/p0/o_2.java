// Stand-in for a Media3 adapter whose e() gives its result code.
package p0;

public class o_2 {

    public int result;

    public int e() {
        return result;
    }
}
