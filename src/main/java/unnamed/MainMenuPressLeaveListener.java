/*
 * One shared touch listener that calls onPressLeave on the MainMenuManager instance when a touch
 * ends with ACTION_UP. It returns false in every case, so the event is not consumed and the view's
 * own handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class MainMenuPressLeaveListener implements View.OnTouchListener {
    public static final MainMenuPressLeaveListener INSTANCE = new MainMenuPressLeaveListener();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        boolean isPressUp = motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP;
        if (isPressUp) {
            MainMenuManager instance = MainMenuManager.Companion.getInstance();
            instance.onPressLeave();
            return false;
        }
        return false;
    }
}
