// Stand-in for Media3's SeekMap.Unseekable.
package V0;

public class s_2 extends B_2 {

    public s_2(long durationUs) {
        super(durationUs, false);
    }
}
