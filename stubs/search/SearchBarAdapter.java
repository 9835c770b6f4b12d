// Stand-in for Leanback's SearchBar keyboard-dismiss listener.
package search;

import androidx.leanback.widget.c0_2;

public class SearchBarAdapter implements c0_2 {

    public final Object owner;

    public SearchBarAdapter(Object owner) {
        this.owner = owner;
    }
}
