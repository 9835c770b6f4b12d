/*
 * A leanback VerticalGridView with only the constructor that layout inflation calls.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

public class CustomVerticalGridView extends androidx.leanback.widget.VerticalGridView {

    public CustomVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
