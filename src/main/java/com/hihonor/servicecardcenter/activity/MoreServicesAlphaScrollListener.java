/*
 * Drives the toolbar from the list's vertical scroll offset in three states. At the top the title
 * and background are hidden and the back icon is tinted by screen size and notice state. Past the
 * fade distance everything is fully shown. In between, title, background and back icon share one
 * alpha ratio. The fade distance is measured from the header found in the view at adapter position
 * 0, and the blur switch, when present, is on only in the fully shown state.
 */
package com.hihonor.servicecardcenter.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecenter.R;
import com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch;

import unnamed.ColumnSystemManager;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Fades the toolbar background, title and back button in while the list scrolls past the immersive header.
 */
public final class MoreServicesAlphaScrollListener extends RecyclerView.OnScrollListener {
    public final BaseShelfCategoryMoreServicesActivity<?> activity;

    public MoreServicesAlphaScrollListener(BaseShelfCategoryMoreServicesActivity<?> baseShelfCategoryMoreServicesActivity) {
        this.activity = baseShelfCategoryMoreServicesActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        BaseShelfCategoryMoreServicesActivity<?> baseShelfCategoryMoreServicesActivity = this.activity;
        if (computeVerticalScrollOffset <= 0) {
            baseShelfCategoryMoreServicesActivity.getBinding().gameCategoryName.setAlpha(0.0f);
            baseShelfCategoryMoreServicesActivity.getBinding().gameMoreToolbarContainer.getBackground().mutate().setAlpha(0);
            int backColor;
            // The title tint is used on large screens or whenever the notice view's state is not
            // 0; otherwise the back icon uses the translucent primary color.
            if (ColumnSystemManager.INSTANCE.isLargeScreen(baseShelfCategoryMoreServicesActivity) || baseShelfCategoryMoreServicesActivity.getBinding().noticeView.getState() != 0) {
                backColor = ContextCompat.getColor(baseShelfCategoryMoreServicesActivity, R.color.magic_appbar_title);
            } else {
                backColor = ContextCompat.getColor(baseShelfCategoryMoreServicesActivity, R.color.magic_color_primary_translucent);
            }
            baseShelfCategoryMoreServicesActivity.getBinding().gameMoreBack.setColorFilter(backColor);
            baseShelfCategoryMoreServicesActivity.getBinding().gameMoreBack.setAlpha(1.0f);
            HnBlurSwitch hnBlurSwitch = baseShelfCategoryMoreServicesActivity.blurSwitch;
            if (hnBlurSwitch != null) {
                hnBlurSwitch.setViewBlurEnable(false);
            }
            return;
        }
        RecyclerView.LayoutManager layoutManager = baseShelfCategoryMoreServicesActivity.getBinding().rvMoreServices.getLayoutManager();
        View findViewByPosition;
        View header;
        // The header is looked up only while position 0 is laid out; once it has scrolled away, or
        // with no layout manager, header stays null.
        if (layoutManager != null && (findViewByPosition = layoutManager.findViewByPosition(0)) != null) {
            header = findViewByPosition.findViewWithTag("ImmersiveHeader");
        } else {
            header = null;
        }
        // Scroll distance over which the toolbar fades in
        int bottom = (header != null ? header.getHeight() : 0) - baseShelfCategoryMoreServicesActivity.getBinding().gameMoreToolbarContainer.getBottom();
        // A missing header gives a height of 0, so bottom is zero or negative and any positive
        // offset lands here; this also keeps a zero bottom out of the division below.
        if (bottom < computeVerticalScrollOffset) {
            baseShelfCategoryMoreServicesActivity.getBinding().gameCategoryName.setAlpha(1.0f);
            baseShelfCategoryMoreServicesActivity.getBinding().gameMoreToolbarContainer.getBackground().mutate().setAlpha(255);
            HnBlurSwitch hnBlurSwitch2 = baseShelfCategoryMoreServicesActivity.blurSwitch;
            if (hnBlurSwitch2 != null) {
                hnBlurSwitch2.setViewBlurEnable(true);
                // With blur active the opaque fill set just above is cleared again so the blur
                // shows instead of a solid background.
                baseShelfCategoryMoreServicesActivity.getBinding().gameMoreToolbarContainer.getBackground().mutate().setAlpha(0);
            }
            int titleColor = ContextCompat.getColor(baseShelfCategoryMoreServicesActivity, R.color.magic_appbar_title);
            baseShelfCategoryMoreServicesActivity.getBinding().gameMoreBack.setColorFilter(titleColor);
            baseShelfCategoryMoreServicesActivity.getBinding().gameMoreBack.setAlpha(1.0f);
            return;
        }
        // The ratio falls in (0, 1] here, as bottom is positive and at least the offset; for a 600
        // px header, toolbar bottom at 200 and offset 100, bottom is 400, the ratio 0.25 and the
        // background alpha round(63.75) = 64.
        float f4 = computeVerticalScrollOffset * 1.0f / bottom;
        HnBlurSwitch hnBlurSwitch3 = baseShelfCategoryMoreServicesActivity.blurSwitch;
        if (hnBlurSwitch3 != null) {
            hnBlurSwitch3.setViewBlurEnable(false);
        }
        baseShelfCategoryMoreServicesActivity.getBinding().gameCategoryName.setAlpha(f4);
        baseShelfCategoryMoreServicesActivity.getBinding().gameMoreToolbarContainer.getBackground().mutate().setAlpha(Math.min(MathKt.roundToInt(255 * f4), 255));
        int titleColor = ContextCompat.getColor(baseShelfCategoryMoreServicesActivity, R.color.magic_appbar_title);
        baseShelfCategoryMoreServicesActivity.getBinding().gameMoreBack.setColorFilter(titleColor);
        baseShelfCategoryMoreServicesActivity.getBinding().gameMoreBack.setAlpha(f4);
    }
}
