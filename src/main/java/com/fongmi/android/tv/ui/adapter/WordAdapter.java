package com.fongmi.android.tv.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

// Words to pick; listener is the screen that shows them.
public class WordAdapter extends RecyclerView.Adapter {

    public List<String> items = new ArrayList<>();
    public Object listener;

    public WordAdapter(Object listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
}
