// Stand-in for Media3's ForwardingSeekMap that keeps the period's known duration.
package N0;

public class ForwardingSeekMap extends V0.SeekMap {

    private final ProgressiveMediaPeriod period;
    private final V0.SeekMap seekMap;

    public ForwardingSeekMap(ProgressiveMediaPeriod period, V0.SeekMap seekMap) {
        super(seekMap.getDurationUs(), seekMap.isSeekable());
        this.period = period;
        this.seekMap = seekMap;
    }

    @Override
    public long getDurationUs() {
        return period.durationUs;
    }

    @Override
    public boolean isSeekable() {
        return seekMap.isSeekable();
    }
}
