// Stand-in for Material's BottomSheetBehavior.StateSettlingTracker.
package sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetTask {

    public final Object behavior;
    public boolean posted;
    public int targetState;
    public int settles;

    public BottomSheetTask(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    public void settle(int state) {
        targetState = state;
        settles++;
    }
}
