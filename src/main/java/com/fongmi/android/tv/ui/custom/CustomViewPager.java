/*
 * A ViewPager with only the constructor that layout inflation calls.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

public class CustomViewPager extends androidx.viewpager.widget.ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
