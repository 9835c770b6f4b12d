/*
 * A LinearLayout with only the constructor that layout inflation calls.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

public class CustomLeftRightLayout extends android.widget.LinearLayout {

    public CustomLeftRightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
