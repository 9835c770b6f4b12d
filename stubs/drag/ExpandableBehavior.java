// Stand-in for AndroidX ViewDragHelper as a bottom sheet uses it: settles a view toward a target.
package drag;

public class ExpandableBehavior {

    public int dragState;
    public int settleSteps;

    // True while settling goes on; each call is one step.
    public boolean continueSettling() {
        if (settleSteps <= 0) return false;
        settleSteps--;
        return true;
    }

    public void setDragState(int state) {
        dragState = state;
    }
}
