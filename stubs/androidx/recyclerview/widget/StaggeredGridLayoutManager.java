// Stand-in for RecyclerView's StaggeredGridLayoutManager: V0 checks for gaps.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {

    public int gapChecks;

    public void V0() {
        gapChecks++;
    }
}
