// Stand-in for the DLNA renderer service (not rebuilt here) and its notification id.
package com.android.cast.dlna.dmr;

public class DLNARendererService {

    public static int notificationId = 1;
}
