// Stand-in for Media3's Timeline.Period; e is its position in the window (µs).
package m0;

public class V_2 {

    public Object uid;
    public long e;
}
