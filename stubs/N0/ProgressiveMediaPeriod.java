// Stand-in for Media3's ProgressiveMediaPeriod: its seek map, duration, live flag, data type and listener.
package N0;

public class ProgressiveMediaPeriod {

    public interface Listener {

        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }

    public h1.IcyHeaders icyHeaders;
    public V0.SeekMap seekMap;
    public long durationUs = -9223372036854775807L;
    public boolean isLive;
    public int dataType;
    public boolean isLengthKnown;
    public boolean prepared;
    public int prepares;
    public final Listener listener;

    public ProgressiveMediaPeriod(Listener listener) {
        this.listener = listener;
    }

    /**
     * Only counts calls; Media3's builds tracks and reports preparation.
     */
    public void maybeFinishPrepare() {
        prepares++;
    }
}
