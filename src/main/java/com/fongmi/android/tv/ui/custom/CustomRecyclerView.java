/*
 * A RecyclerView with only the constructor that layout inflation calls.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

public class CustomRecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
