// Stand-in for Media3's SeekMap: duration (k) and whether it can seek (f).
package V0;

public class B_2 {

    private final long durationUs;
    private final boolean seekable;

    public B_2(long durationUs, boolean seekable) {
        this.durationUs = durationUs;
        this.seekable = seekable;
    }

    public long k() {
        return durationUs;
    }

    public boolean f() {
        return seekable;
    }
}
