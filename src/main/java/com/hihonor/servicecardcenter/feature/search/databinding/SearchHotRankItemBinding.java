package com.hihonor.servicecardcenter.feature.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureRelativeLayout;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * One row of a search rank category (search_hot_rank_item): the exposure row, its rank number, the
 * service name and the divider under it.
 */
public abstract class SearchHotRankItemBinding extends ViewDataBinding {

    public final ExposureRelativeLayout rlItem;
    public final HwTextView text;
    public final HwTextView tvRank;
    public final View vDivider;

    protected SearchHotRankItemBinding(Object bindingComponent, View view, int localFieldCount,
            ExposureRelativeLayout rlItem, HwTextView text, HwTextView tvRank, View vDivider) {
        super(bindingComponent, view, localFieldCount);
        this.rlItem = rlItem;
        this.text = text;
        this.tvRank = tvRank;
        this.vDivider = vDivider;
    }
}
