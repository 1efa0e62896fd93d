/*
 * Keeps the holder, view, animator and move deltas given at construction. The start callback
 * reports the move start. Cancel resets translation only on the axes that moved. End detaches the
 * listener, zeroes both translations, reports the move finished and reports all animations
 * finished once the animator is no longer running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles one move animation. It restores the view's translation and reports start and finish to
 * FastAppItemAnimator.
 */
public final class MoveAnimatorListener extends AnimatorListenerAdapter {
    public final FastAppItemAnimator adapter;
    public final ViewPropertyAnimator animator;
    public final int deltaX;
    public final int deltaY;
    public final RecyclerView.ViewHolder holder;
    public final View view;

    public MoveAnimatorListener(FastAppItemAnimator moveFadeItemAnimator, RecyclerView.ViewHolder viewHolder, int i, int i2, View view, ViewPropertyAnimator viewPropertyAnimator) {
        this.adapter = moveFadeItemAnimator;
        this.holder = viewHolder;
        this.deltaX = i;
        this.deltaY = i2;
        this.view = view;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        LogUtils.Companion companion = LogUtils.Companion;
        StringBuilder sb = new StringBuilder("animateMoveImpl onAnimationCancel deltaX: ");
        sb.append(this.deltaX);
        sb.append(" deltaY: ");
        sb.append(this.deltaY);
        sb.append(" translationX: ");
        View view = this.view;
        sb.append(view.getTranslationX());
        sb.append(" translationY: ");
        sb.append(view.getTranslationY());
        companion.d(sb.toString());
        // Only axes with a nonzero delta are reset; for example deltaX 0 and deltaY 40 resets only
        // the Y translation.
        if (this.deltaX != 0) {
            view.setTranslationX(0.0f);
        }
        if (this.deltaY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        LogUtils.Companion.d("animateMoveImpl onAnimationEnd");
        // Detaching the listener stops later animations on the same animator from calling back
        // into this move.
        this.animator.setListener(null);
        RecyclerView.ViewHolder viewHolder = this.holder;
        View view = this.view;
        // Both axes are zeroed here regardless of the deltas, so the view ends at its layout
        // position.
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        FastAppItemAnimator moveFadeItemAnimator = this.adapter;
        moveFadeItemAnimator.dispatchMoveFinished(viewHolder);
        // The holder is removed from moveAnimations (where MoveAnimationRunnable put it) before
        // dispatchFinishedWhenDone runs, so that call no longer counts it.
        moveFadeItemAnimator.moveAnimations.remove(viewHolder);
        // The finished-all callback fires only when no other pending or running animation remains.
        if (!moveFadeItemAnimator.isRunning()) {
            moveFadeItemAnimator.dispatchAnimationsFinished();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Reports the start so the item animator can notify its listeners for this holder.
        this.adapter.dispatchMoveStarting(this.holder);
    }
}
