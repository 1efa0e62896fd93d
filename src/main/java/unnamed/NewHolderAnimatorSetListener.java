/*
 * Follows the change animation on a fast-app item's new view holder. At start it reports the
 * change as starting to the item animator. At end it resets the icon layout and description to
 * full opacity and scale, reports the change finished and drops the holder from the animator's
 * change animations. It then signals that all animations are done, but only once the animator
 * reports nothing still running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class NewHolderAnimatorSetListener extends AnimatorListenerAdapter {
    public final FastAppItemAnimator itemAnimator;
    public final FastAppItemAnimator.ChangeInfo changeInfo;
    public final DiyFastAppAdapter.DiyFastAppViewHolder holder;

    public NewHolderAnimatorSetListener(FastAppItemAnimator fastAppItemAnimator, FastAppItemAnimator.ChangeInfo changeInfo, DiyFastAppAdapter.DiyFastAppViewHolder diyFastAppViewHolder) {
        this.itemAnimator = fastAppItemAnimator;
        this.changeInfo = changeInfo;
        this.holder = diyFastAppViewHolder;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // The animator set belongs to the holder, so the listener detaches itself to keep this
        // cleanup from running again for later animations on the same holder.
        this.holder.animatorSet.removeListener(this);
        View fastappIconLayout = this.holder.binding.fastappIconLayout;
        // An ended or cancelled animation can leave partial alpha and scale values, so the views
        // are forced back to their resting state.
        fastappIconLayout.setAlpha(1.0f);
        fastappIconLayout.setScaleX(1.0f);
        fastappIconLayout.setScaleY(1.0f);
        this.holder.binding.fastAppDesc.setAlpha(1.0f);
        this.itemAnimator.dispatchChangeFinished(this.changeInfo.newHolder, false);
        this.itemAnimator.changeAnimations.remove(this.changeInfo.newHolder);
        // The global finished callback is sent only when the last running animation completes.
        if (!this.itemAnimator.isRunning()) {
            this.itemAnimator.dispatchAnimationsFinished();
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.itemAnimator.dispatchChangeStarting(this.changeInfo.newHolder, false);
    }
}
