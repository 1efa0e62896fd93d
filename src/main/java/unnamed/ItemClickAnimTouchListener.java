/*
 * Shared touch listener that drives a press animation on items. ACTION_DOWN (0) starts the click
 * animation. ACTION_UP (1) stops it and tells the main menu manager that the press has ended.
 * ACTION_CANCEL (3) only clears the view's animation.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.hihonor.servicecardcenter.click.AnimatorHelper;

public final class ItemClickAnimTouchListener implements View.OnTouchListener {
    public static final ItemClickAnimTouchListener INSTANCE = new ItemClickAnimTouchListener();

    public ItemClickAnimTouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Integer motionEvent2 = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
        // A null event matches none of the branches, and nothing happens.
        if (motionEvent2 == null || motionEvent2 != 0) {
            if (motionEvent2 == null || motionEvent2 != 1) {
                if (motionEvent2 != null && motionEvent2 == 3) {
                    view.clearAnimation();
                }
            } else {
                AnimatorHelper animatorHelper = AnimatorHelper.INSTANCE;
                Context context = view.getContext();
                animatorHelper.stopItemClickAnim(context, view);
                MainMenuManager.Companion.getInstance().onPressLeave();
            }
        } else {
            AnimatorHelper animatorHelper2 = AnimatorHelper.INSTANCE;
            Context context2 = view.getContext();
            animatorHelper2.startItemClickAnim(context2, view);
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
