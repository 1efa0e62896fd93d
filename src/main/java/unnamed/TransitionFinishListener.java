/*
 * When a transition ends, restores full opacity to the shared view held in TransitionState and
 * clears that reference. It then finishes the activity with no exit animation.
 */
package unnamed;

import android.app.Activity;
import android.transition.Transition;
import android.view.View;

public final class TransitionFinishListener extends TransitionListener {
    public final Activity activity;

    public TransitionFinishListener(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        if (TransitionState.sharedViewRef != null) {
            View sharedView = (View)TransitionState.sharedViewRef.get();
            if (sharedView != null) {
                sharedView.setAlpha(1.0F);
                // If get() returns null, sharedViewRef is left set.
                TransitionState.sharedViewRef = null;
            }
        }

        this.activity.finish();
        // Passing 0 for both animations suppresses the finish transition.
        this.activity.overridePendingTransition(0, 0);
    }
}
