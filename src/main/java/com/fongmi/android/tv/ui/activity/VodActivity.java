/*
 * Builds one tab and one pager page per vod site. Each page comes from ReferenceCleaner.inflate2
 * and holds a one-item list with the site name, and selecting that item opens VideoActivity with
 * the name as its extra. Tab selection posts a TaskDispatcher of kind 13 with this activity. The
 * menu key opens HomeActivity.show's list dialog with a ReferenceCleaner of kind 20.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import app.dispatch.TaskDispatcher;
import app.spider.ReferenceCleaner;

import binding.SimpleBinding;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.adapter.StringAdapter;
import com.fongmi.android.tv.ui.custom.CustomHorizontalGridView;
import com.fongmi.android.tv.ui.custom.CustomVerticalGridView;
import com.fongmi.android.tv.ui.custom.CustomViewPager;

import config.Configs;

import java.util.ArrayList;
import java.util.Collections;

// Site tabs over their pages; a page item opens the player.
public class VodActivity extends Activity {

    public ReferenceCleaner binding;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_tabs);
        CustomViewPager pager = findViewById(R.id.pager);
        CustomHorizontalGridView grid = findViewById(R.id.grid);
        binding = new ReferenceCleaner(pager, grid, null, 0);
        StringAdapter tabs = new StringAdapter();
        tabs.items = new ArrayList<>();
        for (Site site : Configs.vod.getItems()) {
            tabs.items.add(site.name);
            ReferenceCleaner page = ReferenceCleaner.inflate2(getLayoutInflater(), pager);
            ((SimpleBinding) page.secondary).root.setVisibility(View.GONE);
            StringAdapter items = new StringAdapter();
            // singletonList is fixed-size, so this page's list holds exactly the one site name.
            items.items = Collections.singletonList(site.name);
            CustomVerticalGridView list = (CustomVerticalGridView) page.tertiary;
            list.setAdapter(items);
            // Each listener captures its own site, so the list on page n opens the video for site
            // n.
            list.setOnSelected(() -> startActivity(new Intent(this, VideoActivity.class).putExtra("name", site.name)));
            // Pages are added in the same order as the tabs, which keeps tab n paired with page n.
            pager.addView(page.getRoot());
        }
        grid.setAdapter(tabs);
        grid.setOnSelected(() -> App.post(new TaskDispatcher(13, this)));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the menu key is handled; other keys fall through, and the menu key is consumed.
        if (keyCode != KeyEvent.KEYCODE_MENU) return super.onKeyDown(keyCode, event);
        HomeActivity.show(new ReferenceCleaner(this, 20));
        return true;
    }
}
