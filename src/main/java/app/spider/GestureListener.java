package app.spider;

import android.view.GestureDetector;
import android.view.MotionEvent;

// The gesture listener of a GestureView's detector (ReferenceCleaner kind 0).
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

    public GestureListener(ReferenceCleaner owner) {
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true on down lets the detector go on to report later gestures.
        return true;
    }
}
