/*
 * Scroll listener that switches the toolbar between a blurred, transparent style once the list has
 * scrolled and an unblurred, opaque style at the top. Each scroll event reads the activity's
 * blurSwitch and mBinding. A null blurSwitch leaves the toolbar unchanged, and an uninitialized
 * mBinding throws.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.fastapp.databinding.ActivityRecentMoreServicesBinding;
import com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch;

import kotlin.jvm.internal.Intrinsics;

public final class RecentMoreServicesScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Read on every scroll, so it sees the activity's current blur switch and binding.
     */
    public final RecentMoreServicesActivity activity;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // An offset above 0 means the content has moved away from the top; at exactly 0 the else
        // path restores the opaque style.
        if (recyclerView.computeVerticalScrollOffset() > 0) {
            HnBlurSwitch hnBlurSwitch = this.activity.blurSwitch;
            if (hnBlurSwitch != null) {
                hnBlurSwitch.setViewBlurEnable(true);
                ActivityRecentMoreServicesBinding activityRecentMoreServicesBinding = this.activity.mBinding;
                if (activityRecentMoreServicesBinding != null) {
                    // mutate gives the background its own drawable state, so setting alpha does
                    // not change other views sharing the same resource; alpha 0 leaves only the
                    // blur visible.
                    activityRecentMoreServicesBinding.gameMoreToolbarContainer.getBackground().mutate().setAlpha(0);
                    return;
                }
                // Reached when mBinding was never set; the helper throws, and the throw null that
                // follows is never executed.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            return;
        }
        HnBlurSwitch hnBlurSwitch2 = this.activity.blurSwitch;
        if (hnBlurSwitch2 != null) {
            hnBlurSwitch2.setViewBlurEnable(false);
            ActivityRecentMoreServicesBinding activityRecentMoreServicesBinding2 = this.activity.mBinding;
            if (activityRecentMoreServicesBinding2 != null) {
                // Alpha 255 makes the toolbar background fully opaque again once the list is back
                // at the top.
                activityRecentMoreServicesBinding2.gameMoreToolbarContainer.getBackground().mutate().setAlpha(255);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    public RecentMoreServicesScrollListener(RecentMoreServicesActivity recentMoreServicesActivity) {
        this.activity = recentMoreServicesActivity;
    }
}
