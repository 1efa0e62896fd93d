package unnamed;

import android.animation.Animator;

public final class AnimatorCancelListener implements CancelSignal.OnCancelListener {
    public final Animator mAnimator;

    public AnimatorCancelListener(Animator animator) {
        this.mAnimator = animator;
    }

    @Override
    public final void onCancel() {
        // end() rather than cancel() moves the animator to its final values.
        this.mAnimator.end();
    }
}
