package com.fongmi.android.tv.ui.adapter;

import java.util.ArrayList;

// Words to pick; listener is the screen that shows them.
public class WordAdapter extends StringAdapter {

    public Object listener;

    public WordAdapter(Object listener) {
        // Starts with an empty mutable list so callers can addAll into it.
        this.items = new ArrayList<>();
        this.listener = listener;
    }
}
