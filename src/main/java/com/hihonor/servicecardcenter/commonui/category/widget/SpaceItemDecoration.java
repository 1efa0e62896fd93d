/*
 * Adds 4 dp of space, converted to pixels, on both horizontal sides of each item and none
 * vertically.
 */
package com.hihonor.servicecardcenter.commonui.category.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.SystemUtils2;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(
            Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        Float spacing = 4.0F;
        // Both sides get the same 4 dp, so two adjacent items are 8 dp apart and the outer edges
        // get 4 dp each.
        outRect.set(
                SystemUtils2.dpToPx(spacing),
                0,
                SystemUtils2.dpToPx(spacing),
                0);
    }
}
