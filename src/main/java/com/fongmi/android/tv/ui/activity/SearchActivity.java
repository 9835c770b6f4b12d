package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

import com.fongmi.android.tv.ui.adapter.WordAdapter;

public class SearchActivity extends Activity {

    public Binding binding;
    public WordAdapter historyAdapter;
    public WordAdapter H;

    public static final class Binding {

        public Object historyLayout;
    }
}
