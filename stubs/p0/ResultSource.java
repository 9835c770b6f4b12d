// Stand-in for a Media3 adapter whose getResult() gives its result code.
package p0;

public class ResultSource {

    public int result;

    public int getResult() {
        return result;
    }
}
