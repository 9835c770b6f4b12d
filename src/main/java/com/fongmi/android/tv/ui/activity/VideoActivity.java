package com.fongmi.android.tv.ui.activity;

import base.BaseActivity;

import master.flame.danmaku.ui.widget.DanmakuView;

public class VideoActivity extends BaseActivity {

    public Binding binding;
    public c5.d danmakuContext;
    public boolean fullscreen;

    @Override
    public void setSpeed(float speed) {
    }

    public static final class Binding {

        public DanmakuView danmaku;
    }
}
