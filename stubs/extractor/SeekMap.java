// Stand-in for Media3's SeekMap.Unseekable: the duration of an input that cannot seek.
package extractor;

public class SeekMap {

    public final long durationUs;

    public SeekMap(long durationUs) {
        this.durationUs = durationUs;
    }
}
