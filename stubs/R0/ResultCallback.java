// Stand-in for a Media3 callback told a result code.
package R0;

public class ResultCallback {

    public int result = -1;

    public void onResult(int result) {
        this.result = result;
    }
}
