/*
 * Forwards the moment a RecyclerView scroll comes to rest to an exposure helper, which then
 * records the items that have been shown; other scroll states and a null helper do nothing.
 */
package com.hihonor.servicecardcenter.feature.search.presentation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RecyclerViewExposureHelper3;

public final class IdleScrollListener extends RecyclerView.OnScrollListener {

    /**
     * May be null, in which case the listener only passes events on to its superclass.
     */
    @Nullable
    public final RecyclerViewExposureHelper3<Object> idleCallback;

    public IdleScrollListener(@Nullable RecyclerViewExposureHelper3<Object> recyclerViewExposureHelper3) {
        this.idleCallback = recyclerViewExposureHelper3;
    }

    @Override
    public final void onScrollStateChanged(@NotNull RecyclerView recyclerView, int i10) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The superclass call comes first; only value 0, RecyclerView.SCROLL_STATE_IDLE, leads on
        // to recording, so dragging and settling do not.
        super.onScrollStateChanged(recyclerView, i10);
        // Record exposures once scrolling has come to rest.
        if (i10 == 0) {
            RecyclerViewExposureHelper3<Object> recyclerViewExposureHelper3 = this.idleCallback;
            if (recyclerViewExposureHelper3 != null) {
                recyclerViewExposureHelper3.recordExposureData();
            }
        }
    }
}
