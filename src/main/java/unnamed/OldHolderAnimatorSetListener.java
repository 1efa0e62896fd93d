/*
 * Follows the animation of an old view holder during an item change in FastAppItemAnimator. On
 * start it reports that the change is starting. On end it detaches itself, restores the holder's
 * background view to full alpha and unit scale, and reports the change as finished. It then drops
 * the holder from changeAnimations and signals that all animations are done once the animator is
 * no longer running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class OldHolderAnimatorSetListener extends AnimatorListenerAdapter {
    public final FastAppItemAnimator this$0;
    public final FastAppItemAnimator.ChangeInfo $changeInfo;
    public final DiyFastAppAdapter.DiyFastAppViewHolder $holder;

    public OldHolderAnimatorSetListener(FastAppItemAnimator animator, FastAppItemAnimator.ChangeInfo changeInfo, DiyFastAppAdapter.DiyFastAppViewHolder holder) {
        this.this$0 = animator;
        this.$changeInfo = changeInfo;
        this.$holder = holder;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Detaching first keeps a reused animator set from calling this listener again for a later
        // change.
        this.$holder.animatorSet.removeListener(this);
        View binding = this.$holder.binding.fastappBackground;
        binding.setAlpha(1.0f);
        binding.setScaleX(1.0f);
        binding.setScaleY(1.0f);
        this.this$0.dispatchChangeFinished(this.$changeInfo.oldHolder, true);
        // Removal must happen before the isRunning check, so this change no longer counts as
        // active.
        this.this$0.changeAnimations.remove(this.$changeInfo.oldHolder);
        if (!this.this$0.isRunning()) {
            this.this$0.dispatchAnimationsFinished();
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.this$0.dispatchChangeStarting(this.$changeInfo.oldHolder, true);
    }
}
