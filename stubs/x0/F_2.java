// Stand-in for Media3's PlaybackInfoUpdate.
package x0;

public class F_2 {

    public X_2 b;
    public int c;
    public boolean d;
    public int e;
    public boolean f;
    public int g;
}
