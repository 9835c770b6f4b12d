// Stand-in for Media3's AspectRatioFrameLayout.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * No aspect-ratio resizing here, unlike Media3's.
 */
public class AspectRatioFrameLayout extends FrameLayout {

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }
}
