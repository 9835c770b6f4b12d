// Stand-in for Leanback's SearchBar focus listener: a is its bar.
package androidx.leanback.widget;

public class Y_2 {

    public final SearchBar a;

    public Y_2(SearchBar bar) {
        this.a = bar;
    }
}
