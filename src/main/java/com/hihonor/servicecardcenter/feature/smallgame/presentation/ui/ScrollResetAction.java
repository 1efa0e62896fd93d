/*
 * Replays a scroll event with zero deltas to the activity's scroll listener, so the listener runs
 * again without the list moving. It then sets the game adapter's timestamp to 50 when an adapter
 * exists.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.smallgame.databinding.ActivityGameMoreListWithbgBinding;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import unnamed.RecyclerViewExposureHelper3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollResetAction extends Lambda implements Function0 {
    public final MoreGameListWithBgActivity activity;

    public ScrollResetAction(MoreGameListWithBgActivity moreGameListWithBgActivity) {
        super(0);
        this.activity = moreGameListWithBgActivity;
    }

    @Override
    public final Object invoke() {
        RecyclerView.OnScrollListener onScrollListener = this.activity.getScrollListener();
        HwRecyclerView hwRecyclerView = ((ActivityGameMoreListWithbgBinding) this.activity.getBinding()).rvGameMore;
        // Fails with that name if the binding's list is null, before the listener is reached.
        Intrinsics.checkNotNullExpressionValue(hwRecyclerView, "dataBinding.rvGameMore");
        // Reports a scroll of 0 by 0 pixels, so the listener runs against the list exactly as it
        // currently stands.
        onScrollListener.onScrolled(hwRecyclerView, 0, 0);
        RecyclerViewExposureHelper3 recyclerViewExposureHelper3 = this.activity.getGameAdapter();
        if (recyclerViewExposureHelper3 != null) {
            recyclerViewExposureHelper3.setTimestamp(50L);
        }
        return Unit.INSTANCE;
    }
}
