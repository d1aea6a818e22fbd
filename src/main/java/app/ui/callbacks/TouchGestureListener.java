/*
 * Gesture listener that reports down, single-tap-up and scroll events as handled; other gestures
 * keep the default behaviour.
 */
package app.ui.callbacks;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return true;
    }
}
