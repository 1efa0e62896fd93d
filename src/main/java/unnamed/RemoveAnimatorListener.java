/*
 * Listener for one item-removal animation in FastAppItemAnimator. On start it dispatches
 * remove-starting for the holder. On end it detaches itself, resets scale and alpha to 1,
 * dispatches remove-finished, drops the holder from removeAnimations and, once isRunning reports
 * false, dispatches all-animations-finished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * 删除动画的监听器，结束时恢复视图状态并通知动画器删除操作完成。
 */
public final class RemoveAnimatorListener extends AnimatorListenerAdapter {

    public final FastAppItemAnimator adapter;

    public final RecyclerView.ViewHolder holder;

    public final ViewPropertyAnimator animator;
    public final View view;

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The listener is detached first because a ViewPropertyAnimator stays with its view; a
        // later animation on the same view would otherwise call this listener again.
        Intrinsics.checkNotNullParameter(animator, "animator");
        // 移除动画监听器
        this.animator.setListener(null);
        // 恢复视图的缩放和透明度
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setAlpha(1.0f);
        // 通知动画器删除操作完成
        adapter.dispatchRemoveFinished(holder);
        // 从删除动画列表中移除当前视图持有者
        adapter.removeAnimations.remove(holder);
        // 检查并处理所有动画完成后的逻辑
        if (!adapter.isRunning()) {
            // Only the removal that leaves the animator idle reports that all animations have
            // finished.
            adapter.dispatchAnimationsFinished();
        }
    }

    public RemoveAnimatorListener(FastAppItemAnimator adapter, RecyclerView.ViewHolder holder, ViewPropertyAnimator animator, View view) {
        this.adapter = adapter;
        this.holder = holder;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // 通知动画器删除操作开始
        adapter.dispatchRemoveStarting(holder);
    }
}
