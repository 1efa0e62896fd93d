/*
 * Listens to an animator on the subject detail activity and writes its results back into that
 * activity's fields. Both the cancel and end paths reset animalType to -1. Only the end path also
 * removes the update listeners and, if pendingRootVisible was set, clears that flag and shows the
 * root view of the content binding.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecore.utils.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DetailAnimatorListener implements Animator.AnimatorListener {
    public final RecommendSubjectDetailActivity activity;

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    public DetailAnimatorListener(RecommendSubjectDetailActivity recommendSubjectDetailActivity) {
        this.activity = recommendSubjectDetailActivity;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        LogUtils.Companion.d("onAnimationCancel");
        // Cancel leaves pendingRootVisible and the update listeners untouched, so a deferred root
        // reveal stays pending after a cancel.
        this.activity.animalType = -1;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        LogUtils.Companion.d("onAnimationEnd");
        ((ValueAnimator) animator).removeAllUpdateListeners();
        RecommendSubjectDetailActivity recommendSubjectDetailActivity = this.activity;
        recommendSubjectDetailActivity.animalType = -1;
        if (recommendSubjectDetailActivity.pendingRootVisible) {
            // The flag is cleared before the view is shown, so each request reveals the root at
            // most once.
            recommendSubjectDetailActivity.pendingRootVisible = false;
            ViewDataBinding viewDataBinding = recommendSubjectDetailActivity.contentBinding;
            View view = null;
            if (viewDataBinding != null) {
                view = viewDataBinding.getRoot();
            }
            // When contentBinding is null the flag is still cleared, but nothing is shown.
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
