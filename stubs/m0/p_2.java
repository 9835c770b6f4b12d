// Stand-in for Media3's Format; p is its DRM init data.
package m0;

public class p_2 {

    public final Object p;

    public p_2(Object drmInitData) {
        this.p = drmInitData;
    }
}
