/*
 * Replays a scroll event for the single list with zero deltas. The activity's scroll listener thus
 * runs for the current position without any movement. The action then sets the exposure helper's
 * timestamp to 50 if the helper exists.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.kingkong.databinding.ActivityKkSingleListBinding;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import unnamed.RecyclerViewExposureHelper3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 列表滚动回调
 *
 */
public final class SingleListScrollAction extends Lambda implements Function0 {
    public final KKSingleListActivity activity;

    public SingleListScrollAction(KKSingleListActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The listener must be set before this runs. Unlike the exposure helper, it is not
        // null-checked.
        RecyclerView.OnScrollListener scrollListener = this.activity.scrollListener;
        HwRecyclerView recyclerView = ((ActivityKkSingleListBinding) this.activity.getBinding()).rvSubjectContent;
        scrollListener.onScrolled(recyclerView, 0, 0);

        RecyclerViewExposureHelper3 exposureHelper = this.activity.exposureHelper;
        if (exposureHelper != null) {
            exposureHelper.setTimestamp(50L);
        }

        return Unit.INSTANCE;
    }
}
