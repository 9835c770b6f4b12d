// Stand-in for Material's TextInputLayout: c is its end layout, whose g is the end icon.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {

    public final EndLayout c;

    public TextInputLayout(Context context) {
        super(context);
        c = new EndLayout(new View(context));
        addView(c.g);
    }

    public static class EndLayout {

        public final View g;

        public EndLayout(View icon) {
            this.g = icon;
        }
    }
}
