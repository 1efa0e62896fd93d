/*
 * Spaces the items of a two-column grid horizontally by giving each item 4dp on its inner side
 * only. The column comes from the item's adapter position. Layout managers other than
 * GridLayoutManager get the default offsets from the superclass.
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

public final class FastAppColumnSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // GridLayoutManager subclasses also pass this check.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // 4dp converted to pixels for the view's context, e.g. 12px at a density of 3.
        int dp2px = ContextExtendsKt.dp2px(context, 4.0f);
        // 1 for the start column, 0 for the end column of a two-column grid
        int childAdapterPosition = (parent.getChildAdapterPosition(view) + 1) % 2;
        // Position 0 gives (0+1)%2 = 1, so the item gets end spacing; position 3 gives 4%2 = 0, so
        // it gets start spacing. NO_POSITION (-1) gives 0 and is treated like an end-column item.
        if (childAdapterPosition == 0) {
            RectOffsets.setStartOffset(outRect, dp2px);
            RectOffsets.setEndOffset(outRect, 0);
        } else if (childAdapterPosition == 1) {
            RectOffsets.setStartOffset(outRect, 0);
            RectOffsets.setEndOffset(outRect, dp2px);
        }
    }
}
