package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import unnamed.RecyclerViewExposureHelper3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 列表滚动回调
 *
 */
public final class MixListScrollAction extends Lambda implements Function0 {
    public final KKMixListActivity activity;

    public MixListScrollAction(KKMixListActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Calling onScrolled with zero deltas reruns the listener's logic for the current position
        // without moving the list.
        RecyclerView.OnScrollListener scrollListener = this.activity.scrollListener;
        HwRecyclerView recyclerView = this.activity.mBinding.rvKkMixContent;
        scrollListener.onScrolled(recyclerView, 0, 0);

        RecyclerViewExposureHelper3 exposureHelper = this.activity.exposureHelper;
        // When exposureHelper is null the timestamp is left alone. Otherwise it is set to 50,
        // the same as the reset action and against 210 in the delay action.
        if (exposureHelper != null) {
            exposureHelper.setTimestamp(50L);
        }

        return Unit.INSTANCE;
    }
}
