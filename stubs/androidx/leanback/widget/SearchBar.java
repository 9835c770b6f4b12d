// Stand-in for Leanback's SearchBar: asks for the keyboard on its text field.
package androidx.leanback.widget;

import android.view.View;

public class SearchBar {

    public boolean keyboardRequested;
    public final View textEditor;

    public SearchBar(View field) {
        this.textEditor = field;
    }
}
