/*
 * Adapter over a public list of strings that callers set and change directly; items has no
 * default, so callers assign it before use.
 */
package com.fongmi.android.tv.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class StringAdapter extends RecyclerView.Adapter {

    public List<String> items;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
}
