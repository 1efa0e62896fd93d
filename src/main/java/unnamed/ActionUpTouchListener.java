/*
 * Touch listener, shared through one instance, that tells the main menu manager when a finger
 * lifts. It never consumes the event, so other handlers still see it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ActionUpTouchListener implements View.OnTouchListener {
    public static final ActionUpTouchListener INSTANCE = new ActionUpTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            MainMenuManager.Companion.getInstance().onPressLeave();
        }
        return false;
    }
}
