/*
 * A shared touch listener that tells the main menu the press has ended when a finger lifts.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchUpListener implements View.OnTouchListener {

    public static final TouchUpListener INSTANCE = new TouchUpListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean onTouch = true;
        // Only a finger lift notifies the menu.
        if (event == null || event.getAction() != MotionEvent.ACTION_UP) {
            onTouch = false;
        }
        if (onTouch) {
            MainMenuManager.Companion.getInstance().onPressLeave();
        }
        // Always returns false, so the view still receives every event, including the lift.
        return false;
    }
}
