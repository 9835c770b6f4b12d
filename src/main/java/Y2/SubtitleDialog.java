package Y2;

import android.app.Activity;

import androidx.media3.ui.SubtitleView;

import app.alert.DialogBuilder;
import app.dialog.AlertBox;

import com.google.android.material.slider.Slider;

// The subtitle dialog of a screen's SubtitleView: a slider scales its text; fullscreen shows it without dimming.
public final class SubtitleDialog {

    public SubtitleView subtitleView;
    public boolean fullscreen;

    public void show(Activity activity) {
        Slider slider = new Slider(activity, null);
        // Captured once, so each slider value scales the original size instead of compounding on
        // the last change.
        float size = subtitleView.getTextSize();
        slider.setValue(1);
        slider.addOnChangeListener((s, value, fromUser) -> subtitleView.setTextSize(0, size * value));
        AlertBox dialog = new DialogBuilder(activity).setView(slider).create();
        // Dim amount 0 leaves the content behind the dialog undarkened.
        if (fullscreen) dialog.getWindow().setDimAmount(0);
        dialog.show();
    }
}
