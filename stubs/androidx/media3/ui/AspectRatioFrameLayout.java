// Stand-in for Media3's AspectRatioFrameLayout; d is its resize mode.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {

    public static int d;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }
}
