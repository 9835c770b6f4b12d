/*
 * Searches every searchable site at once and lists the hits per site. onCreate starts one
 * C0.DispatchTask of kind 14 through App.execute for each site whose searchable flag is 1.
 * ViewModel.search then asks that site's spider and reads the vod_name of each entry in the JSON
 * list array. Only when at least one name comes back does it post a step that adds a site tab and
 * a result page. Tab and page are added together in that one posted step, so tab n and page n stay
 * paired, in the order the posted steps run.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import app.dispatch.TaskDispatcher;
import app.multi.LiveViewHolder;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.adapter.StringAdapter;
import com.fongmi.android.tv.ui.custom.CustomHorizontalGridView;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.fongmi.android.tv.ui.custom.CustomViewPager;

import config.Configs;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

// Search results per site: a site tab and a page listing its results.
public class CollectActivity extends Activity {

    public LiveViewHolder binding;
    public final ViewModel viewModel = new ViewModel();
    private final StringAdapter sites = new StringAdapter();

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_tabs);
        binding = new LiveViewHolder(0);
        binding.primary = findViewById(R.id.pager);
        CustomHorizontalGridView grid = findViewById(R.id.grid);
        binding.secondary = grid;
        sites.items = new ArrayList<>();
        grid.setAdapter(sites);
        grid.setOnSelected(() -> App.post(new TaskDispatcher(11, this)));
        for (Site site : Configs.vod.getItems()) if (site.searchable == 1) App.execute(new C0.DispatchTask(this, site, 14));
    }

    public final class ViewModel {

        public void search(Site site, String keyword, boolean quick) throws Exception {
            // Throws, and adds nothing, when the reply is not a JSON object holding a list array.
            JSONArray list = new JSONObject(site.spider().searchContent(keyword, quick)).getJSONArray("list");
            StringAdapter names = new StringAdapter();
            names.items = new ArrayList<>();
            // optString does not throw, so an entry without vod_name still adds a name to the
            // page.
            for (int i = 0; i < list.length(); i++) names.items.add(list.getJSONObject(i).optString("vod_name"));
            // A site with no results gets neither a tab nor a page.
            if (names.items.isEmpty()) return;
            // The tab row and pager are changed only inside App.post, while search itself is
            // started through App.execute.
            App.post(() -> {
                sites.items.add(site.name);
                sites.notifyDataSetChanged();
                CustomRecyclerView page = new CustomRecyclerView(CollectActivity.this, null);
                page.setAdapter(names);
                ((CustomViewPager) binding.primary).addView(page);
            });
        }
    }
}
