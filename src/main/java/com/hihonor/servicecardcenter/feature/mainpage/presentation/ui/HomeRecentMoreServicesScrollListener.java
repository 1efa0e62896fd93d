/*
 * Switches the toolbar's look on each scroll event, based on whether the list is scrolled away
 * from its top. At the top the toolbar is unblurred with a fully opaque background; once scrolled
 * down it is blurred with a transparent background. Both branches read toolbarBlurSwitch and
 * mBinding from the activity given to the constructor, and nothing changes while toolbarBlurSwitch
 * is null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.mainpage.databinding.ActivityHomeRecentMoreServicesBinding;
import com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch;

public final class HomeRecentMoreServicesScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Activity whose toolbar views are changed; it is read again on every callback, not cached.
     */
    public final HomeRecentMoreServicesActivity activity;

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Blur the toolbar and hide its background once the list is scrolled away from the top.
        if (recyclerView.computeVerticalScrollOffset() > 0) {
            HnBlurSwitch toolbarBlurSwitch = activity.toolbarBlurSwitch;
            if (toolbarBlurSwitch != null) {
                Drawable highlightDrawable;
                toolbarBlurSwitch.setViewBlurEnable(true);
                ActivityHomeRecentMoreServicesBinding activityHomeRecentMoreServicesBinding = activity.mBinding;
                // mutate() gives this view its own drawable state, so setting alpha does not also
                // change other drawables built from the same resource.
                highlightDrawable = activityHomeRecentMoreServicesBinding.gameMoreToolbarContainer.getBackground().mutate();
                highlightDrawable.setAlpha(0);
            }
        } else {
            // Reached only when the vertical offset is 0, for example after scrolling back up to
            // the first pixel of the list.
            HnBlurSwitch toolbarBlurSwitch2 = activity.toolbarBlurSwitch;
            if (toolbarBlurSwitch2 != null) {
                toolbarBlurSwitch2.setViewBlurEnable(false);
                ActivityHomeRecentMoreServicesBinding activityHomeRecentMoreServicesBinding = activity.mBinding;
                Drawable mutate = activityHomeRecentMoreServicesBinding.gameMoreToolbarContainer.getBackground().mutate();
                // 255 is full opacity, which undoes the alpha of 0 set in the scrolled branch.
                mutate.setAlpha(255);
            }
        }
    }

    public HomeRecentMoreServicesScrollListener(HomeRecentMoreServicesActivity homeRecentMoreServicesActivity) {
        this.activity = homeRecentMoreServicesActivity;
    }
}
