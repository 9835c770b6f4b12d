// Stand-in for Media3's PlaylistTimeline; h are the child timelines.
package x0;

public class a0_2 extends m0.X_2 {

    public final m0.X_2[] h;

    public a0_2(m0.X_2... timelines) {
        this.h = timelines;
        for (m0.X_2 timeline : timelines) periodOffsets.putAll(timeline.periodOffsets);
    }
}
