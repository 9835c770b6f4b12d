// Stand-in for Material's Slider: a SeekBar over a float range that tells its listeners each new value.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

public class Slider extends SeekBar {

    public interface OnChangeListener {

        void onValueChange(Slider slider, float value, boolean fromUser);
    }

    private final List<OnChangeListener> listeners = new ArrayList<>();
    public float valueFrom = 0.5f;
    public float stepSize = 0.25f;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The range is fixed at 0.5 to 4.0 in 0.25 steps, whatever the layout attributes say,
        // which Material's Slider would read.
        setMax(14);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                for (OnChangeListener listener : listeners) listener.onValueChange(Slider.this, getValue(), fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    public void addOnChangeListener(OnChangeListener listener) {
        listeners.add(listener);
    }

    public float getValue() {
        return valueFrom + getProgress() * stepSize;
    }

    public void setValue(float value) {
        setProgress(Math.round((value - valueFrom) / stepSize));
    }
}
