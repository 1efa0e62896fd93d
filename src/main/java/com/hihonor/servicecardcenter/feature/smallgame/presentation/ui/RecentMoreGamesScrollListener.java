/*
 * Scroll listener for the recent more-games page that switches the toolbar's look based on scroll
 * position. Any offset above zero turns the blur on and makes the toolbar container background
 * fully transparent. At offset zero the blur is turned off and the background is made fully
 * opaque. Nothing changes while the activity's blur switch is null.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.smallgame.databinding.ActivityRecentMoreGamesBinding;
import com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch;

import kotlin.jvm.internal.Intrinsics;

public final class RecentMoreGamesScrollListener extends RecyclerView.OnScrollListener {
    public final RecentMoreGamesActivity activity;

    public RecentMoreGamesScrollListener(RecentMoreGamesActivity recentMoreGamesActivity) {
        this.activity = recentMoreGamesActivity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        // The total vertical offset is used rather than the delta arguments, so the state follows
        // where the list is, not which way it moved.
        if (recyclerView.computeVerticalScrollOffset() > 0) {
            HnBlurSwitch hnBlurSwitch = this.activity.blurSwitch;
            if (hnBlurSwitch != null) {
                hnBlurSwitch.setViewBlurEnable(true);
                ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding = this.activity.mBinding;
                if (activityRecentMoreGamesBinding != null) {
                    // mutate gives this background its own drawable state, so the alpha change
                    // does not reach other users of the same drawable.
                    activityRecentMoreGamesBinding.gameMoreToolbarContainer.getBackground().mutate().setAlpha(0);
                    return;
                }
                // If the binding is still null at this point, the uninitialized-property error for
                // mBinding is thrown.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            return;
        }
        HnBlurSwitch hnBlurSwitch2 = this.activity.blurSwitch;
        if (hnBlurSwitch2 != null) {
            hnBlurSwitch2.setViewBlurEnable(false);
            ActivityRecentMoreGamesBinding activityRecentMoreGamesBinding2 = this.activity.mBinding;
            if (activityRecentMoreGamesBinding2 != null) {
                activityRecentMoreGamesBinding2.gameMoreToolbarContainer.getBackground().mutate().setAlpha(255);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
