/*
 * Relays one add animation's start and end from a view holder's AnimatorSet to the owning
 * FastAppItemAnimator. That animator then dispatches the add callbacks and drops the holder from
 * its addAnimations. Once the owner reports nothing running, the animator is told that all
 * animations have finished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class AddAnimatorListener extends AnimatorListenerAdapter {
    public final DiyFastAppAdapter.DiyFastAppViewHolder callback;
    public final RecyclerView.ViewHolder holder;

    public final FastAppItemAnimator owner;

    public AddAnimatorListener(FastAppItemAnimator fastAppItemAnimator, RecyclerView.ViewHolder holder, DiyFastAppAdapter.DiyFastAppViewHolder diyFastAppViewHolder) {
        this.owner = fastAppItemAnimator;
        this.holder = holder;
        this.callback = diyFastAppViewHolder;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.owner.dispatchAddStarting(this.holder);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Detaching first keeps the holder's AnimatorSet from calling this listener again when the
        // set is run later.
        this.callback.animatorSet.removeListener(this);
        this.owner.dispatchAddFinished(this.holder);
        this.owner.addAnimations.remove(this.holder);
        if (!this.owner.isRunning()) {
            this.owner.dispatchAnimationsFinished();
        }
    }
}
