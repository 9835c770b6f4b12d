// Stand-in for Leanback's SearchBar focus listener.
package androidx.leanback.widget;

public class FocusListener {

    public final SearchBar bar;

    public FocusListener(SearchBar bar) {
        this.bar = bar;
    }
}
