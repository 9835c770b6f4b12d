// Stand-in for Media3's PlaybackInfo.
package x0;

public class PlaybackInfo {

    public final m0.Timeline timeline;
    public final N0.MediaPeriodId periodId;
    public final long discontinuityStartPositionUs;
    public final long positionUs;

    public PlaybackInfo(m0.Timeline timeline, N0.MediaPeriodId periodId, long requestedContentPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        // Stores the requested content position, which Media3 keeps as a separate field.
        this.discontinuityStartPositionUs = requestedContentPositionUs;
        this.positionUs = positionUs;
    }
}
