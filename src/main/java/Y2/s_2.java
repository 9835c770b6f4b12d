package Y2;

import android.app.Activity;

import androidx.media3.ui.SubtitleView;

import app.alert.DialogBuilder;
import app.dialog.AlertBox;

import com.google.android.material.slider.Slider;

// The subtitle dialog of a screen's SubtitleView: a slider scales its text; v0 is the fullscreen flag (no dimming).
public final class s_2 {

    public SubtitleView u0;
    public boolean v0;

    public void d0(Activity activity) {
        Slider slider = new Slider(activity, null);
        float size = u0.getTextSize();
        slider.setValue(1);
        slider.addOnChangeListener((s, value, fromUser) -> u0.setTextSize(0, size * value));
        AlertBox dialog = new DialogBuilder(activity).setView(slider).create();
        if (v0) dialog.getWindow().setDimAmount(0);
        dialog.show();
    }
}
