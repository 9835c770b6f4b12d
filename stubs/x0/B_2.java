// Stand-in for Media3's ExoPlayerImpl: the fields and calls its internal updates use.
package x0;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public class B_2 {

    public int G;
    public int H;
    public boolean I;
    public int J;
    public X_2 h0;
    public int i0;
    public long j0;
    public final List<A_2> o = new ArrayList<>();
    public final m0.V_2 n = new m0.V_2();
    public m0.h0_2 f0;
    public final Events l = new Events();
    public final y0.o_2 r = new y0.o_2();
    public Surface surface;
    public final List<Object[]> updates = new ArrayList<>();

    public void S(Surface surface) {
        this.surface = surface;
    }

    // Applies a playback info update.
    public void W(X_2 info, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        h0 = info;
        updates.add(new Object[]{info, positionDiscontinuity, discontinuityReason, discontinuityWindowStartPositionUs});
    }

    // The listener events sent, by event id.
    public static class Events {

        public final List<Object[]> sent = new ArrayList<>();

        public void e(int eventFlag, Object event) {
            sent.add(new Object[]{eventFlag, event});
        }
    }
}
