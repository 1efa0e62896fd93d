/*
 * Spaces the four items of a 2x2 grid so that a 4dp gap appears only between neighbours. Each item
 * gets 4dp on the side facing its row partner and on the side facing the other row. Positions
 * outside 0 to 3 keep whatever offsets outRect already holds. Layout managers other than
 * GridLayoutManager fall back to the superclass.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.extension.ContextExtendsKt;

import unnamed.AppContext;
import unnamed.RectOffsets;
import kotlin.jvm.internal.Intrinsics;

public final class FastAppGridSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // Gap size in pixels, e.g. 4dp becomes 12px at a density of 3.
        int dp2px = ContextExtendsKt.dp2px(context, 4.0f);
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // 2x2 grid: the first row gets bottom spacing, the second row top spacing
        if (childAdapterPosition == 0) {
            // Position 0 is top-left, so its space goes on the end side, towards position 1.
            RectOffsets.setStartOffset(outRect, 0);
            RectOffsets.setEndOffset(outRect, dp2px);
        } else if (childAdapterPosition == 1) {
            // Position 1 is top-right, so its space goes on the start side, towards position 0.
            RectOffsets.setStartOffset(outRect, dp2px);
            RectOffsets.setEndOffset(outRect, 0);
        } else if (childAdapterPosition == 2) {
            // Position 2 is bottom-left: it gets end spacing plus top spacing facing the first
            // row, and returns before the shared bottom assignment.
            RectOffsets.setStartOffset(outRect, 0);
            RectOffsets.setEndOffset(outRect, dp2px);
            outRect.top = dp2px;
            outRect.bottom = 0;
            return;
        } else if (childAdapterPosition != 3) {
            return;
        } else {
            RectOffsets.setStartOffset(outRect, dp2px);
            RectOffsets.setEndOffset(outRect, 0);
            outRect.top = dp2px;
            outRect.bottom = 0;
            return;
        }
        // Only positions 0 and 1 reach this point, giving the first row its bottom gap.
        outRect.top = 0;
        outRect.bottom = dp2px;
    }
}
