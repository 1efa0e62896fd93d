/*
 * Reports when a change animation on an item view starts and ends to its FastAppItemAnimator. On
 * start it sends dispatchChangeStarting. On end it detaches itself from the ViewPropertyAnimator,
 * restores the view's alpha and translation, reports the change finished, stops tracking the old
 * holder in changeAnimations, and sends dispatchAnimationsFinished once the animator reports
 * nothing running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeAnimatorListener extends AnimatorListenerAdapter {
    public final FastAppItemAnimator itemAnimator;
    public final FastAppItemAnimator.ChangeInfo changeInfo;
    public final ViewPropertyAnimator oldViewAnim;
    public final View view;

    public ChangeAnimatorListener(FastAppItemAnimator itemAnimator, FastAppItemAnimator.ChangeInfo changeInfo, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.itemAnimator = itemAnimator;
        this.changeInfo = changeInfo;
        this.oldViewAnim = viewPropertyAnimator;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // The listener is cleared first so that later animations run through the same
        // ViewPropertyAnimator do not call this listener again.
        this.oldViewAnim.setListener(null);
        View view = this.view;
        // Alpha 1 and zero translation put the view back in its resting state, whether or not the
        // animation reached its target values.
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        this.itemAnimator.dispatchChangeFinished(this.changeInfo.oldHolder, true);
        // Removal comes before the isRunning check, so that check runs after this change is no
        // longer tracked. The final dispatch happens only when no other animation is still
        // running.
        this.itemAnimator.changeAnimations.remove(this.changeInfo.oldHolder);
        FastAppItemAnimator fastAppItemAnimator = this.itemAnimator;
        if (fastAppItemAnimator.isRunning()) {
            return;
        }
        fastAppItemAnimator.dispatchAnimationsFinished();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Passes true, the same flag onAnimationEnd gives to dispatchChangeFinished, so the start
        // and finish reports describe the same holder role.
        this.itemAnimator.dispatchChangeStarting(this.changeInfo.oldHolder, true);
    }
}
