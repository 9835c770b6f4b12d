// Stand-in for Leanback's GridLayoutManager: E0 lays its children out again.
package androidx.leanback.widget;

public class GridLayoutManager {

    public int layouts;

    public void E0() {
        layouts++;
    }
}
