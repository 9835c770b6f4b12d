// Stand-in for Media3's SeekMap.Unseekable.
package V0;

public class Unseekable extends SeekMap {

    public Unseekable(long durationUs) {
        super(durationUs, false);
    }
}
