/*
 * A named button that opens an activity class. sortedAll builds four buttons in the fixed order
 * Vod, Search, Live, Cast, and toString returns the name.
 */
package com.fongmi.android.tv.bean;

import android.app.Activity;

import com.fongmi.android.tv.ui.activity.CastActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.SearchActivity;
import com.fongmi.android.tv.ui.activity.VodActivity;

import java.util.Arrays;
import java.util.List;

public class Button {

    public final String name;
    public final Class<? extends Activity> target;

    public Button(String name, Class<? extends Activity> target) {
        this.name = name;
        this.target = target;
    }

    public static List<Button> sortedAll() {
        // Arrays.asList gives a fixed-size list: set works, but add and remove throw.
        return Arrays.asList(new Button("Vod", VodActivity.class), new Button("Search", SearchActivity.class), new Button("Live", LiveActivity.class), new Button("Cast", CastActivity.class));
    }

    @Override
    public String toString() {
        return name;
    }
}
