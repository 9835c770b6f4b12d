/*
 * A leanback HorizontalGridView with only the constructor that layout inflation calls.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

public class CustomHorizontalGridView extends androidx.leanback.widget.HorizontalGridView {

    public CustomHorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
