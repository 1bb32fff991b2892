/*
 * Stops parent views from intercepting touches on the view, so a drag or nested scroll stays with
 * it; both variants behave identically.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

/**
 * Keeps the parent from intercepting touch events while the view is being touched,
 * and releases it again when the gesture ends.
 */
public final class TouchInterceptListener implements View.OnTouchListener {
    public final int variant;

    public TouchInterceptListener(int variant) {
        this.variant = variant;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (variant == 0) {
            int tag = MainActivity.TAG;
            // Requested on every event, so the flag is reapplied throughout the gesture.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Only actions with the ACTION_UP bit pass: ACTION_UP (1) releases the parent, while
            // ACTION_DOWN (0) and ACTION_MOVE (2) keep it blocked.
            if ((event.getAction() & MotionEvent.ACTION_UP) != 0
                    && (event.getActionMasked() & MotionEvent.ACTION_UP) != 0) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        } else {
            int tag = MainActivity.TAG;
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if ((event.getAction() & MotionEvent.ACTION_UP) != 0
                    && (event.getActionMasked() & MotionEvent.ACTION_UP) != 0) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
