/*
 * Relays scroll-state changes of a normal category's card list to the exposure helper held by its
 * holder, so the helper's own scroll listener also sees this nested list. The helper is read from
 * the holder at each event. If the helper is null, or has no scroll listener, the event is
 * ignored.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui.adapter.vh;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RecyclerExposureScrollListener;
import unnamed.RecyclerViewExposureHelper3;

public final class NormalScrollListener extends RecyclerView.OnScrollListener {
    public final NormalCategoryViewHolder holder;

    public NormalScrollListener(NormalCategoryViewHolder normalCategoryViewHolder) {
        this.holder = normalCategoryViewHolder;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The inner list and the state value i are passed through unchanged to the helper's
        // listener.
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
