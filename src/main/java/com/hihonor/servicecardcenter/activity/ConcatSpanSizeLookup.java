/*
 * Gives each grid position its span count by finding the view type the position has inside its own
 * adapter of the activity's ConcatAdapter. Type 999 fills the row; other types go to the
 * activity's span size provider, or get span 1 when it has none.
 */
package com.hihonor.servicecardcenter.activity;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.widget.recycleview.WrapContentGridLayoutManager;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.SpanSizeProvider;

public final class ConcatSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BaseShelfCategoryMoreServicesActivity<?> activity;
    public final WrapContentGridLayoutManager manager;

    public ConcatSpanSizeLookup(BaseShelfCategoryMoreServicesActivity<?> baseShelfCategoryMoreServicesActivity, WrapContentGridLayoutManager wrapContentGridLayoutManager) {
        this.activity = baseShelfCategoryMoreServicesActivity;
        this.manager = wrapContentGridLayoutManager;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int i) {
        BaseShelfCategoryMoreServicesActivity<?> baseShelfCategoryMoreServicesActivity = this.activity;
        ConcatAdapter concatAdapter = baseShelfCategoryMoreServicesActivity.getConcatAdapter();
        Intrinsics.checkNotNullParameter(concatAdapter, "concatAdapter");
        // -1 stays as the type when the lookup throws, and is then passed to the provider as is.
        int i3 = -1;
        try {
            // The adapter is picked by using the ConcatAdapter's view type at this position as an
            // index into its adapter list; a bad index throws and is caught below.
            RecyclerView.Adapter adapter = concatAdapter.getAdapters().get(concatAdapter.getItemViewType(i));
            List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> adapters = concatAdapter.getAdapters();
            // Translate the global position into the owning adapter's local position
            for (RecyclerView.Adapter adapter2 : adapters) {
                int itemCount = adapter2.getItemCount();
                // Only adapters before the matched one are subtracted; for adapters of 3 and 5
                // items with the second matched, position 4 becomes local position 1.
                if (!Intrinsics.areEqual(adapter2, adapter)) {
                    i -= itemCount;
                } else {
                    i3 = adapter2.getItemViewType(i);
                    break;
                }
            }
        } catch (Exception e) {
            LogUtils.Companion.e(e, "ConcatAdapterUtils getConcatAdapterItemViewType has error");
        }
        // View type 999 takes the whole row
        if (i3 == 999) {
            return this.manager.getSpanCount();
        }
        SpanSizeProvider spanSizeProvider = this.activity.spanSizeProvider();
        return spanSizeProvider == null ? 1 : spanSizeProvider.getSpanSize(this.manager, i3);
    }
}
