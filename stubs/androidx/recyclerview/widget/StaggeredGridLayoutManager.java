// Stand-in for RecyclerView's StaggeredGridLayoutManager: checks for gaps.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {

    public int gapChecks;

    public void checkForGaps() {
        gapChecks++;
    }
}
