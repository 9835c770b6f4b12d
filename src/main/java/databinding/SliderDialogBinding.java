/*
 * Holds a slider dialog's root frame and its slider, which VideoActivity uses for playback speed.
 */
package databinding;

import android.widget.FrameLayout;

import com.google.android.material.slider.Slider;

public final class SliderDialogBinding {

    public final FrameLayout root;
    public final Slider slider;

    public SliderDialogBinding(FrameLayout root, Slider slider, int kind) {
        this.root = root;
        this.slider = slider;
    }
}
