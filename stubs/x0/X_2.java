// Stand-in for Media3's PlaybackInfo: timeline (a), period id (b), requested position (d) and position (r).
package x0;

public class X_2 {

    public final m0.X_2 a;
    public final N0.G_2 b;
    public final long d;
    public final long r;

    public X_2(m0.X_2 timeline, N0.G_2 periodId, long requestedContentPositionUs, long positionUs) {
        this.a = timeline;
        this.b = periodId;
        this.d = requestedContentPositionUs;
        this.r = positionUs;
    }
}
