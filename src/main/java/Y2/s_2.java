package Y2;

import android.app.Activity;

import androidx.media3.ui.SubtitleView;

// The subtitle dialog of a screen's SubtitleView; v0 is the fullscreen flag.
public final class s_2 {

    public SubtitleView u0;
    public boolean v0;

    public void d0(Activity activity) {
    }
}
