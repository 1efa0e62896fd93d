/*
 * Listener for the new view's half of a FastAppItemAnimator change animation. On start it reports
 * the change as starting for the new holder. On end it resets alpha and translations, reports the
 * change finished, removes the holder from changeAnimations and, if nothing is left running,
 * reports that all animations finished. A cancel is only logged and passed to the base class.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NewViewChangeAnimatorListener extends AnimatorListenerAdapter {
    public final FastAppItemAnimator adapter;
    public final FastAppItemAnimator.ChangeInfo holder;
    public final ViewPropertyAnimator animator;
    public final View itemView;

    public NewViewChangeAnimatorListener(FastAppItemAnimator adapter, FastAppItemAnimator.ChangeInfo holder, ViewPropertyAnimator animator, View itemView) {
        super();
        this.adapter = adapter;
        this.holder = holder;
        this.animator = animator;
        this.itemView = itemView;
    }

    @Override
    public final void onAnimationEnd(Animator p0) {
        // Android also calls onAnimationEnd after a cancel, so this cleanup runs in both cases;
        // the view's ViewPropertyAnimator is shared, so clearing its listener keeps later
        // animations from calling back here.
        Intrinsics.checkNotNullParameter(p0, "animator");
        // 清空动画监听器
        this.animator.setListener(null);
        // 重置视图属性为初始状态
        this.itemView.setAlpha(1.0F);
        // Translations go back to 0 along with alpha 1, so a recycled view shows no leftover
        // offset.
        this.itemView.setTranslationX(0.0F);
        this.itemView.setTranslationY(0.0F);
        // 通知新视图持有者动画完成
        this.adapter.dispatchChangeFinished(this.holder.newHolder, false);
        // Removed from changeAnimations (where ChangeAnimationsRunner put it) before the check
        // below, so the animation no longer counts as running.
        this.adapter.changeAnimations.remove(this.holder.newHolder);
        // 检查是否所有动画都完成了
        if (!this.adapter.isRunning()) {
            // Only the last animation to finish reports the whole batch finished.
            this.adapter.dispatchAnimationsFinished();
        }
    }

    @Override
    public final void onAnimationCancel(Animator p0) {
        LogUtils.Companion.d("newView animateChangeImpl onAnimationCancel");
        // Nothing is undone here; the end callback that follows a cancel does the cleanup.
        super.onAnimationCancel(p0);
    }

    @Override
    public final void onAnimationStart(Animator p0) {
        Intrinsics.checkNotNullParameter(p0, "animator");
        // false marks the new holder rather than the old one.
        this.adapter.dispatchChangeStarting(this.holder.newHolder, false);
    }
}
