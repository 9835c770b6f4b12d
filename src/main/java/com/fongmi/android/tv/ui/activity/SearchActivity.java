/*
 * Search entry screen: it shows saved keywords read from the keyword setting, a word list fed
 * through V2.SuggestCallback, and an input box. When non-blank trimmed text is submitted, it posts
 * a C0.DispatchTask of kind 16 with the text and opens CollectActivity with the text as the
 * keyword extra.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import com.fongmi.android.tv.ui.adapter.WordAdapter;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.github.catvod.utils.Storage;

import java.util.List;

public class SearchActivity extends Activity {

    public Binding binding;
    public WordAdapter historyAdapter;
    public WordAdapter wordAdapter;
    public V2.SuggestCallback suggest;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_search);
        binding = new Binding();
        CustomRecyclerView history = findViewById(R.id.history);
        binding.historyLayout = history;
        historyAdapter = new WordAdapter(this);
        // The keyword setting holds a JSON array; with nothing saved, the default [] parses to an
        // empty list and the history list is hidden.
        historyAdapter.items.addAll(App.instance.gson.fromJson(Storage.getString("keyword", "[]"), List.class));
        history.setAdapter(historyAdapter);
        history.setVisibility(historyAdapter.items.isEmpty() ? View.GONE : View.VISIBLE);
        wordAdapter = new WordAdapter(this);
        ((CustomRecyclerView) findViewById(R.id.words)).setAdapter(wordAdapter);
        suggest = new V2.SuggestCallback(this);
        EditText keyword = findViewById(R.id.keyword);
        keyword.setOnEditorActionListener((view, action, event) -> {
            String text = view.getText().toString().trim();
            // Returning false for blank input leaves the editor action to default handling and
            // starts no search.
            if (text.isEmpty()) return false;
            App.post(new C0.DispatchTask(this, text, 16));
            startActivity(new Intent(this, CollectActivity.class).putExtra("keyword", text));
            return true;
        });
    }

    public static final class Binding {

        public Object historyLayout;
    }
}
