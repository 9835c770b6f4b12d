/*
 * Builds the home screen: a first page of buttons from Button.sortedAll, and a tab row whose first
 * tab is Home followed by one tab per vod site. Each tab is matched by a TextView page in the
 * pager that shows the same text. Selecting a tab posts a TaskDispatcher of kind 12 with this
 * activity. onCreate also starts a C0.DispatchTask of kind 1 on Settings.updater. The menu key
 * opens a list dialog through show, which VodActivity reuses.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.dialog.AlertBox;
import app.dispatch.TaskDispatcher;
import app.spider.ReferenceCleaner;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import com.fongmi.android.tv.bean.Button;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.adapter.ButtonAdapter;
import com.fongmi.android.tv.ui.adapter.StringAdapter;
import com.fongmi.android.tv.ui.custom.CustomHorizontalGridView;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.fongmi.android.tv.ui.custom.CustomViewPager;

import config.Configs;
import databinding.ListDialogBinding;

import java.util.ArrayList;

public class HomeActivity extends Activity {

    public Binding binding;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_home);
        binding = new Binding();
        binding.grid = findViewById(R.id.grid);
        binding.pager = findViewById(R.id.pager);
        binding.firstPageView = findViewById(R.id.first);
        binding.otherPageView = findViewById(R.id.other);
        ButtonAdapter buttons = new ButtonAdapter();
        buttons.items = Button.sortedAll();
        // Both positions start at -1 before the adapter is attached.
        buttons.fromPosition = buttons.toPosition = -1;
        ((CustomRecyclerView) binding.firstPageView).setAdapter(buttons);
        StringAdapter tabs = new StringAdapter();
        tabs.items = new ArrayList<>();
        tabs.items.add("Home");
        for (Site site : Configs.vod.getItems()) tabs.items.add(site.name);
        // Pages are added in tab order, so with sites A and B the tabs are Home, A, B and page 1
        // shows A.
        for (String tab : tabs.items) {
            TextView page = new TextView(this);
            page.setText(tab);
            page.setTextSize(32);
            binding.pager.addView(page);
        }
        binding.grid.setAdapter(tabs);
        binding.grid.setOnSelected(() -> App.post(new TaskDispatcher(12, this)));
        App.execute(new C0.DispatchTask(app.ui.Settings.updater, this, 1));
    }

    /**
     * Shows the other page and takes the button page out of layout with GONE rather than
     * INVISIBLE.
     */
    public void onOtherPageSelected() {
        binding.otherPageView.setVisibility(View.VISIBLE);
        binding.firstPageView.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the menu key is handled here; every other key goes to the default handling, and the
        // menu key is consumed by returning true.
        if (keyCode != KeyEvent.KEYCODE_MENU) return super.onKeyDown(keyCode, event);
        show(new ReferenceCleaner(this, 0));
        return true;
    }

    // Shows a list dialog of ReferenceCleaner(Activity, kind) with its adapter.
    static void show(ReferenceCleaner dialog) {
        ((ListDialogBinding) dialog.primary).list.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) dialog.secondary);
        ((AlertBox) dialog.tertiary).show();
    }

    /**
     * Holds the views found in onCreate so that other code can reach them through the public
     * binding field.
     */
    public static final class Binding {

        public CustomHorizontalGridView grid;
        public CustomViewPager pager;
        public View firstPageView;
        public View otherPageView;
    }
}
