// Stand-in for Media3's SeekMap: duration and whether it can seek.
package V0;

public class SeekMap {

    private final long durationUs;
    private final boolean seekable;

    public SeekMap(long durationUs, boolean seekable) {
        this.durationUs = durationUs;
        this.seekable = seekable;
    }

    public long getDurationUs() {
        return durationUs;
    }

    public boolean isSeekable() {
        return seekable;
    }
}
