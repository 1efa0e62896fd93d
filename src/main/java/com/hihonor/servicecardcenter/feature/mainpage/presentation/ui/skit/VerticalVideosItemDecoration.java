package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.skit;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.Logger;


public final class VerticalVideosItemDecoration extends RecyclerView.ItemDecoration {
    public final VerticalVideosActivity activity;

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();

        Logger.Companion companion = Logger.Companion;
        companion.d("VerticalVideosActivity", "mItemDecoration");
        // Layout managers other than grids get the default offsets, which are all zero.
        if (!(lm instanceof GridLayoutManager)) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }

        int spacingCount = activity.spanCount();

        int indexCount = parent.getChildAdapterPosition(view);
        // This is the item's column within its row, and it is used only in the log line. For
        // example, position 7 with 3 per row gives 2. A spacing count of zero would throw here. A
        // view with no adapter position (-1) gives a negative value.
        int indexColumn = indexCount % spacingCount;
        outRect.top = ((Number) activity.defaultSpacing.getValue()).intValue();
        // Each side gets half the spacing, so two neighbouring items add up to one full gap. The
        // bottom offset is never set.
        // Start and end get the same value, so left and right need no layout-direction check.
        outRect.left = ((Number) activity.getHalfSpacing().getValue()).intValue();
        outRect.right = ((Number) activity.getHalfSpacing().getValue()).intValue();

        companion.d("VerticalVideosActivity", "count in line: " + spacingCount + ",position:" + indexCount +
                ",relative position: " + indexColumn + ","
                + outRect.top + " " + outRect.left + " " + outRect.right + " " + outRect.bottom);
    }

    public VerticalVideosItemDecoration(VerticalVideosActivity verticalVideosActivity) {
        this.activity = verticalVideosActivity;
    }
}
