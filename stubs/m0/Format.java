// Stand-in for Media3's Format.
package m0;

public class Format {

    public final Object drmInitData;

    public Format(Object drmInitData) {
        this.drmInitData = drmInitData;
    }
}
