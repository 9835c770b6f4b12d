// Stand-in for Media3's ExoPlayerImpl: the fields and calls its internal updates use.
package x0;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public class ExoPlayerImpl {

    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public int pendingPlayWhenReadyChangeReason;
    public PlaybackInfo playbackInfo;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public final List<MediaSourceHolderSnapshot> mediaSourceHolderSnapshots = new ArrayList<>();
    public final m0.Period period = new m0.Period();
    public m0.VideoSize videoSize;
    public final Events listeners = new Events();
    public final y0.DefaultAnalyticsCollector analyticsCollector = new y0.DefaultAnalyticsCollector();
    public Surface surface;
    public final List<Object[]> updates = new ArrayList<>();

    /**
     * Unlike Media3's ExoPlayerImpl, which compares the new info with the previous one and
     * notifies listeners, this stub only stores the info and records the update.
     */
    public void setVideoOutput(Surface surface) {
        this.surface = surface;
    }

    // Applies a playback info update.
    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        playbackInfo = info;
        updates.add(new Object[]{info, positionDiscontinuity, discontinuityReason, discontinuityWindowStartPositionUs});
    }

    // The listener events sent, by event id.
    public static class Events {

        public final List<Object[]> sent = new ArrayList<>();

        public void sendEvent(int eventFlag, Object event) {
            sent.add(new Object[]{eventFlag, event});
        }
    }
}
