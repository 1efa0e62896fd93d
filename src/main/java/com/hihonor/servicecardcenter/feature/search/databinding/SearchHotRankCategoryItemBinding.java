package com.hihonor.servicecardcenter.feature.search.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * One rank category of the search default page (search_hot_rank_category_item): the category box,
 * its title and the list of its rank rows.
 */
public abstract class SearchHotRankCategoryItemBinding extends ViewDataBinding {

    public final RelativeLayout llCategoryItem;
    public final HwRecyclerView rvItem;
    public final HwTextView tvTitle;

    protected SearchHotRankCategoryItemBinding(Object bindingComponent, View view,
            int localFieldCount, RelativeLayout llCategoryItem, HwRecyclerView rvItem,
            HwTextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.llCategoryItem = llCategoryItem;
        this.rvItem = rvItem;
        this.tvTitle = tvTitle;
    }
}
