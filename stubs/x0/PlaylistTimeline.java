// Stand-in for Media3's PlaylistTimeline.
package x0;

public class PlaylistTimeline extends m0.Timeline {

    public final m0.Timeline[] childTimelines;

    public PlaylistTimeline(m0.Timeline... timelines) {
        this.childTimelines = timelines;
        for (m0.Timeline timeline : timelines) periodOffsets.putAll(timeline.periodOffsets);
    }
}
