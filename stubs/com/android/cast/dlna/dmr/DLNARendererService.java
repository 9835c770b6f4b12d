// Stand-in for the DLNA renderer service (not rebuilt here); f is its notification id.
package com.android.cast.dlna.dmr;

public class DLNARendererService {

    public static int f = 1;
}
