// Stand-in for Leanback's GridLayoutManager: requestLayout lays its children out again.
package androidx.leanback.widget;

public class GridLayoutManager {

    public int layouts;

    public void requestLayout() {
        layouts++;
    }
}
