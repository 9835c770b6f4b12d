/*
 * Player screen: it shows the name extra as the title and posts a C0.DispatchTask of kind 20 with
 * the danmaku extra when that extra is present. A click on the subtitle control posts one of kind
 * 21. A click on the speed view opens a slider dialog that starts at the current speed. Each
 * slider change then calls setSpeed, which stores the speed and shows it.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.dialog.AlertBox;
import app.spider.ReferenceCleaner;

import base.BaseActivity;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import com.google.android.material.slider.Slider;

import databinding.SliderDialogBinding;

import master.flame.danmaku.ui.widget.DanmakuView;

public class VideoActivity extends BaseActivity {

    public Binding binding;
    public c5.DanmakuContext danmakuContext = new c5.DanmakuContext();
    public boolean fullscreen;
    public float speed = 1;
    private TextView speedView;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_video);
        binding = new Binding();
        binding.danmaku = findViewById(R.id.danmaku);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("name"));
        String url = getIntent().getStringExtra("danmaku");
        if (url != null) App.post(new C0.DispatchTask(this, url, 20));
        findViewById(R.id.subtitle_control).setOnClickListener(v -> App.post(new C0.DispatchTask(this, findViewById(R.id.subtitle), 21)));
        speedView = findViewById(R.id.speed);
        speedView.setOnClickListener(v -> {
            ReferenceCleaner dialog = new ReferenceCleaner(this);
            Slider slider = ((SliderDialogBinding) dialog.primary).slider;
            slider.setValue(speed);
            // fromUser is not checked, so any change calls setSpeed; the listener is added after
            // setValue, so the starting value does not trigger it.
            slider.addOnChangeListener((s, value, fromUser) -> setSpeed(value));
            ((AlertBox) dialog.tertiary).show();
        });
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
        speedView.setText(speed + "x");
    }

    public static final class Binding {

        public DanmakuView danmaku;
    }
}
