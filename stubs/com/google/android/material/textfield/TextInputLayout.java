// Stand-in for Material's TextInputLayout: its end layout holds the end icon.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {

    public final EndLayout endLayout;

    public TextInputLayout(Context context) {
        super(context);
        // A blank View, unlike Material's clickable image button.
        endLayout = new EndLayout(new View(context));
        addView(endLayout.endIconView);
    }

    public static class EndLayout {

        public final View endIconView;

        public EndLayout(View icon) {
            this.endIconView = icon;
        }
    }
}
