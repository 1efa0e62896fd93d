/*
 * Ends the wrapped Animator when a CancellationSignal fires, which jumps it to its final values
 * instead of leaving it part way through.
 */
package unnamed;

import androidx.core.os.CancellationSignal;
import android.animation.Animator;

public final class AnimatorCancelListener implements CancellationSignal.OnCancelListener {
    public final Animator mAnimator;

    public AnimatorCancelListener(Animator animator) {
        this.mAnimator = animator;
    }

    @Override
    public final void onCancel() {
        this.mAnimator.end();
    }
}
