package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

import app.spider.ReferenceCleaner;

public class VodActivity extends Activity {

    public ReferenceCleaner binding;
}
