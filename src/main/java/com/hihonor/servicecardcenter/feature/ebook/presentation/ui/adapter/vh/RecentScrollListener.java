/*
 * Relays scroll-state changes of the recent-books list to the exposure helper held by its holder,
 * so that helper's scroll listener also covers this nested list. The helper is read at each event.
 * If the helper is null, or has no scroll listener, the event is ignored.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui.adapter.vh;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RecyclerExposureScrollListener;
import unnamed.RecyclerViewExposureHelper3;

public final class RecentScrollListener extends RecyclerView.OnScrollListener {
    public final RecentCategoryViewHolder holder;

    public RecentScrollListener(RecentCategoryViewHolder recentCategoryViewHolder) {
        this.holder = recentCategoryViewHolder;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The inner list and its state value are passed through unchanged.
        super.onScrollStateChanged(recyclerView, i);
        RecyclerViewExposureHelper3<?> recyclerViewExposureHelper3 = this.holder.listenerHolder;
        if (recyclerViewExposureHelper3 != null) {
            RecyclerExposureScrollListener recyclerExposureScrollListener = recyclerViewExposureHelper3.scrollListener;
            if (recyclerExposureScrollListener != null) {
                recyclerExposureScrollListener.onScrollStateChanged(recyclerView, i);
            }
        }
    }
}
