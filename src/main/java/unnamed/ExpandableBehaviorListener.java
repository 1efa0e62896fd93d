/*
 * Clears the behaviour's current-animation reference once an animation finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class ExpandableBehaviorListener extends AnimatorListenerAdapter {
    public final ExpandableTransformationBehavior behavior;

    public  ExpandableBehaviorListener(ExpandableTransformationBehavior expandableTransformationBehavior) {
        this.behavior = expandableTransformationBehavior;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Animator calls onAnimationEnd after onAnimationCancel as well, so the reference is
        // cleared whether the animation completed or was cancelled.
        this.behavior.currentAnimation = null;
    }
}
