/*
 * Passes touch events to a GestureDetector only while the touched view is checked; an unchecked
 * view's events are reported as not consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class CheckedGestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public CheckedGestureTouchListener(GestureDetector detector) {
        this.gestureDetector = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The view must implement Checkable; any other view makes this cast throw
        // ClassCastException.
        Checkable checkable = (Checkable) view;
        if (checkable.isChecked()) {
            return this.gestureDetector.onTouchEvent(event);
        }
        return false;
    }
}
