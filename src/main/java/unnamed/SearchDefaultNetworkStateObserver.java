/*
 * Reacts to network-state changes for SearchDefaultFragment by reloading hot-search and rank data
 * when the network is reported up and a reload is needed. A reload is needed when the notice
 * status is 2, or when both the rank-category and hot-search lists are null or empty.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.search.presentation.ui.fragment.SearchDefaultFragment;
import com.hihonor.servicecore.utils.Logger;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SearchDefaultNetworkStateObserver implements Observer<Boolean> {
    public final SearchDefaultFragment fragment;

    public SearchDefaultNetworkStateObserver(SearchDefaultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean obj) {
        SearchDefaultFragment fragment = this.fragment;
        Boolean bool = obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Logger.Companion.d("SearchDefaultFragment->", "network state change:" + bool);
        // A null status is treated the same as any value other than 2.
        Integer value = fragment.getViewModel().getNoticeState().getStatus().getValue();
        // Outside state 2, reload only when both lists are still empty
        if (value == null || value.intValue() != 2) {
            SearchDefaultViewModel viewModel = fragment.getViewModel();
            Collection rankList = viewModel.getRankCategoryLiveData().getValue();
            boolean z = false;
            // Example: with status 1 and a rank list of three items, this returns without
            // reloading. With status 1, both lists empty and true, the reload is reached.
            if (rankList == null || rankList.isEmpty()) {
                Collection hotList = viewModel.getHotSearchLiveData().getValue();
                if (hotList == null || hotList.isEmpty()) {
                    z = true;
                }
            }
            if (!z) {
                return;
            }
        }
        // A null value throws NullPointerException here rather than being treated as false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // false never reloads, even when both lists are empty.
        if (bool.booleanValue()) {
            fragment.getViewModel().loadHotSearchAndRank();
        }
    }
}
