// Stand-in for Material's BottomSheetBehavior: its drag helper, state and setStateInternal.
package com.google.android.material.bottomsheet;

import drag.ExpandableBehavior;

public class BottomSheetBehavior {

    public ExpandableBehavior viewDragHelper;
    public int state;

    public void setStateInternal(int state) {
        // This only stores the state; Material's version also notifies its callbacks.
        this.state = state;
    }
}
