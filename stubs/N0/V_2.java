// Stand-in for Media3's ProgressiveMediaPeriod: its seek map (G), duration (H), live flag (I), data type (J) and listener (g).
package N0;

public class V_2 {

    public interface Listener {

        void u(long durationUs, boolean isSeekable, boolean isLive);
    }

    public h1.b_2 s;
    public V0.B_2 G;
    public long H = -9223372036854775807L;
    public boolean I;
    public int J;
    public boolean N;
    public boolean w;
    public int prepares;
    public final Listener g;

    public V_2(Listener listener) {
        this.g = listener;
    }

    public void w() {
        prepares++;
    }
}
