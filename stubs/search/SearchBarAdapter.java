// Stand-in for Leanback's SearchBar keyboard-dismiss listener.
package search;

import androidx.leanback.widget.OnKeyboardDismissListener;

public class SearchBarAdapter implements OnKeyboardDismissListener {

    public final Object owner;

    public SearchBarAdapter(Object owner) {
        this.owner = owner;
    }
}
