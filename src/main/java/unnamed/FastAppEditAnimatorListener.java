/*
 * Listener for a FastAppEditActivity animation that logs every callback under the activity's tag.
 * Only the end callback changes anything: it marks the activity's animation as finished through a
 * static setter.
 */
package unnamed;

import android.animation.Animator;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppEditActivity;
import com.hihonor.servicecore.utils.Logger;

public final class FastAppEditAnimatorListener implements Animator.AnimatorListener {
    public final FastAppEditActivity activity;

    public FastAppEditAnimatorListener(FastAppEditActivity fastAppEditActivity) {
        this.activity = fastAppEditActivity;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Logger.Companion.d("FastAppEditActivity", "onAnimationCancel");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The flag is set before logging; the start, repeat and cancel callbacks only log.
        FastAppEditActivity.setAnimationFinished(this.activity, true);
        Logger.Companion.d("FastAppEditActivity", "onAnimationEnd");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Logger.Companion.d("FastAppEditActivity", "onAnimationRepeat");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Logger.Companion.d("FastAppEditActivity", "onAnimationStart");
    }
}
