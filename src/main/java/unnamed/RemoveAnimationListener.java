package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Remove-animation listener of FastAppItemAnimator, the counterpart of AddAnimatorListener.
 */
public final class RemoveAnimationListener extends AnimatorListenerAdapter {
    public final DiyFastAppAdapter.DiyFastAppViewHolder callback;
    public final RecyclerView.ViewHolder holder;

    public final FastAppItemAnimator owner;

    public RemoveAnimationListener(FastAppItemAnimator fastAppItemAnimator, RecyclerView.ViewHolder holder, DiyFastAppAdapter.DiyFastAppViewHolder diyFastAppViewHolder) {
        this.owner = fastAppItemAnimator;
        this.holder = holder;
        this.callback = diyFastAppViewHolder;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.owner.dispatchRemoveStarting(this.holder);
    }

    /**
     * Removes itself from the holder's animator set first, so a reused set does not call this
     * listener again.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.callback.animatorSet.removeListener(this);
        this.owner.dispatchRemoveFinished(this.holder);
        this.owner.removeAnimations.remove(this.holder);
        // dispatchAnimationsFinished fires only after this holder has left removeAnimations and
        // isRunning reports false.
        if (!this.owner.isRunning()) {
            this.owner.dispatchAnimationsFinished();
        }
    }
}
