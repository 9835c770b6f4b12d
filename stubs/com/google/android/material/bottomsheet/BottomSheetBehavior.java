// Stand-in for Material's BottomSheetBehavior: its drag helper (M), state (L) and setState (I).
package com.google.android.material.bottomsheet;

import drag.ExpandableBehavior;

public class BottomSheetBehavior {

    public ExpandableBehavior M;
    public int L;

    public void I(int state) {
        L = state;
    }
}
