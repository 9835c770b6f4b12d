package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

import app.multi.LiveViewHolder;

public class LiveActivity extends Activity {

    public Binding binding;
    public LiveViewHolder groupHolder;

    public void setPosition(int[] position) {
    }

    public static final class Binding {

        public Object widget;
    }
}
