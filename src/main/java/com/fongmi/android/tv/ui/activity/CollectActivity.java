package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

import app.multi.LiveViewHolder;

import com.fongmi.android.tv.bean.Site;

public class CollectActivity extends Activity {

    public LiveViewHolder binding;
    public final ViewModel viewModel = new ViewModel();

    public final class ViewModel {

        public void search(Site site, String keyword, boolean quick) throws Exception {
            site.spider().searchContent(keyword, quick);
        }
    }
}
