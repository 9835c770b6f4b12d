// Stand-in for Media3's AspectRatioFrameLayout and its resize mode.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {

    public static int resizeMode;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }
}
