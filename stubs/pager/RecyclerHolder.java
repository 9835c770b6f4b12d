// Stand-in for ViewPager's end-of-scroll runnable target: its scroll state and page population.
package pager;

public class RecyclerHolder {

    public int scrollState = -1;
    public int populated;

    public void setScrollState(int state) {
        scrollState = state;
    }

    public void populate() {
        populated++;
    }
}
