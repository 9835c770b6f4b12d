// Stand-in for AndroidX ListViewAutoScrollHelper: the auto-scroll of one list.
package scroll;

import android.view.View;
import android.widget.ListView;

public class ScrollState {

    public final ScrollAnimator scroller = new ScrollAnimator();
    public final View target;
    public final ListView listView;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public boolean canScroll = true;

    public ScrollState(ListView listView) {
        this.target = listView;
        this.listView = listView;
    }

    public boolean shouldAnimate() {
        return canScroll && scroller.targetVelocity != 0;
    }
}
