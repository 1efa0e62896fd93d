/*
 * Switches the toolbar between a blurred and an opaque look as the list scrolls: any offset above
 * zero enables blur and clears the toolbar background, while the top position disables blur and
 * restores the background.
 */
package com.hihonor.servicecardcenter.activity;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch;

import kotlin.jvm.internal.Intrinsics;

public final class BlurToolbarScrollListener extends RecyclerView.OnScrollListener {
    public final BaseShelfCategoryMoreServicesActivity<?> activity;

    public BlurToolbarScrollListener(BaseShelfCategoryMoreServicesActivity<?> baseShelfCategoryMoreServicesActivity) {
        this.activity = baseShelfCategoryMoreServicesActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Drawable mutate;
        // 255 is the alpha kept for the top position; the scrolled branch lowers it to 0 so the
        // blur shows through.
        int i3 = 255;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        if (recyclerView.computeVerticalScrollOffset() > 0) {
            HnBlurSwitch hnBlurSwitch = this.activity.blurSwitch;
            // With no blur switch the listener returns here and leaves the background alpha as it
            // was, in both branches.
            if (hnBlurSwitch == null) {
                return;
            }
            hnBlurSwitch.setViewBlurEnable(true);
            // mutate keeps the alpha change off drawable state shared with other users of the same
            // resource.
            mutate = this.activity.getBinding().gameMoreToolbarContainer.getBackground().mutate();
            i3 = 0;
        } else {
            HnBlurSwitch hnBlurSwitch2 = this.activity.blurSwitch;
            if (hnBlurSwitch2 == null) {
                return;
            }
            hnBlurSwitch2.setViewBlurEnable(false);
            mutate = this.activity.getBinding().gameMoreToolbarContainer.getBackground().mutate();
        }
        mutate.setAlpha(i3);
    }
}
