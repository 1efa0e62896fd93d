/*
 * Animator listener for the old view in a MoveFadeItemAnimator change. On start it reports that
 * the change is starting for the old holder. On end it resets the view's alpha and translation,
 * reports the change finished, removes the holder from moveAnimations and lets the owner check
 * whether all animations are done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OldViewChangeListener extends AnimatorListenerAdapter {
    public final ViewPropertyAnimator animator;

    public final MoveFadeItemAnimator owner;

    public final View view;

    public final MoveFadeItemAnimator.ChangeInfo holder;

    /**
     * 标记动画结束
     *
     * @param animator 动画实例
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Clearing the listener first keeps the view's reused ViewPropertyAnimator from calling
        // back here during later animations on the same view.
        this.animator.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        // The order matters: finishing is reported, then the holder is removed, so
        // dispatchFinishedWhenDone no longer counts this animation.
        owner.dispatchChangeFinished(holder.oldHolder, true);
        owner.moveAnimations.remove(holder.oldHolder);
        owner.dispatchFinishedWhenDone();
    }

    /**
     * 标记动画启动
     *
     * @param animator 动画实例
     */
    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        owner.dispatchChangeStarting(holder.oldHolder, true);
    }

    public OldViewChangeListener(
            MoveFadeItemAnimator moveFadeItemAnimator,
            MoveFadeItemAnimator.ChangeInfo changeInfo,
            ViewPropertyAnimator viewPropertyAnimator,
            View view
    ) {
        this.owner = moveFadeItemAnimator;
        this.holder = changeInfo;
        this.animator = viewPropertyAnimator;
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        LogUtils.Companion.d("oldView animateChangeImpl onAnimationCancel");
        // Cancel only logs. A cancelled Animator still calls onAnimationEnd, so the reset and
        // cleanup happen there.
        super.onAnimationCancel(animation);
    }
}
