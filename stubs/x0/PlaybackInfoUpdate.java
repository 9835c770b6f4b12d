// Stand-in for Media3's PlaybackInfoUpdate.
package x0;

public class PlaybackInfoUpdate {

    public PlaybackInfo playbackInfo;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyChangeReason;
    public int playWhenReadyChangeReason;
}
