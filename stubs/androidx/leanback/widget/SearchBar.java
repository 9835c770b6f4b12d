// Stand-in for Leanback's SearchBar: j asks for the keyboard, b is its text field.
package androidx.leanback.widget;

import android.view.View;

public class SearchBar {

    public boolean j;
    public final View b;

    public SearchBar(View field) {
        this.b = field;
    }
}
