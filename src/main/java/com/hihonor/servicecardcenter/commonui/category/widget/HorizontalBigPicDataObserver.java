/*
 * Watches adapter changes on a horizontal big-picture list. After items are inserted it scrolls
 * back to the first fully visible item so the view stays where the user was. On a full data change
 * it asks the view's exposure helper to record exposure data.
 */
package com.hihonor.servicecardcenter.commonui.category.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.RecyclerViewExposureHelper3;

public final class HorizontalBigPicDataObserver extends RecyclerView.AdapterDataObserver {
    public final HorizontalBigPicRecycleView recyclerView;

    public HorizontalBigPicDataObserver(HorizontalBigPicRecycleView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        LinearLayoutManager layoutManager =
                manager instanceof LinearLayoutManager ? (LinearLayoutManager) manager : null;
        // Only a LinearLayoutManager can report visible positions, so a view with another layout
        // manager or none is not adjusted.
        if (layoutManager == null) return;
        int visiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        // The method returns -1 when no item is fully visible, and in that case no scroll is made.
        if (visiblePosition != -1) recyclerView.scrollToPosition(visiblePosition);
    }

    @Override
    public void onChanged() {
        RecyclerViewExposureHelper3 recyclerViewExposureHelper = recyclerView.recyclerViewExposureHelper;
        // The helper field may still be null, for instance before it is set up, and then the
        // change is not recorded.
        if (recyclerViewExposureHelper != null) recyclerViewExposureHelper.recordExposureData();
    }
}
