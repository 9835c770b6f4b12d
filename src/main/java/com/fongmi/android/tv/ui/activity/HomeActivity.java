package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.view.View;

import com.fongmi.android.tv.ui.custom.CustomHorizontalGridView;
import com.fongmi.android.tv.ui.custom.CustomViewPager;

public class HomeActivity extends Activity {

    public Binding binding;

    public void onOtherPageSelected() {
    }

    public static final class Binding {

        public CustomHorizontalGridView grid;
        public CustomViewPager pager;
        public View firstPageView;
        public View otherPageView;
    }
}
