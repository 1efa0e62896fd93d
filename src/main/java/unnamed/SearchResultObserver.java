/*
 * Handles a new search result list on the fast-app search screen. It binds the result list to the
 * content layout and turns blur on only when blur is supported and the view model already holds
 * results. It then updates the search-state flag and the adapter data, and refreshes the search
 * views. It returns Unit so it can serve as a Kotlin callback.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.hihonor.servicecardcenter.activity.MvvmBaseActivity;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ActivityFastappSearchBinding;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppSearchActivity;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchResultObserver extends Lambda implements Function1 {
    public final FastAppSearchActivity activity;

    public SearchResultObserver(FastAppSearchActivity fastAppSearchActivity) {
        super(1);
        this.activity = fastAppSearchActivity;
    }

    @Override
    public final Object invoke(Object list) {
        List list2 = (List) list;
        Logger.Companion.d("searchResult: " + list2);
        MvvmBaseActivity baseActivity = this.activity;
        View llSearchContainer = ((ActivityFastappSearchBinding) baseActivity.getBinding()).llSearchContainer;
        Intrinsics.checkNotNullExpressionValue(llSearchContainer, "dataBinding.llSearchContainer");
        HwRecyclerView rvSearchResult = ((ActivityFastappSearchBinding) this.activity.getBinding()).rvSearchResult;
        Intrinsics.checkNotNullExpressionValue(rvSearchResult, "dataBinding.rvSearchResult");
        HnBlurBasePattern contentLayout = ((ActivityFastappSearchBinding) this.activity.getBinding()).contentLayout;
        Intrinsics.checkNotNullExpressionValue(contentLayout, "dataBinding.contentLayout");
        // Read before the blur callback is created, so the callback receives the container's
        // current background.
        Drawable background = llSearchContainer.getBackground();
        HnPatternHelper.bindRecyclerView(rvSearchResult, contentLayout);
        if (RealTimeBlurSupport.INSTANCE.isSupported()) {
            // Blur depends on the view model's exposed results, not on the list passed in; a null
            // or empty value turns blur off.
            Collection value = (Collection) ((FastAppSearchViewModel) baseActivity.getViewModel()).searchResultsExposed.getValue();
            if (value != null && !value.isEmpty()) {
                contentLayout.setBlurEnabled(true);
                contentLayout.setBlurCallBack(new SearchBlurCallback(llSearchContainer, background));
            } else {
                contentLayout.setBlurEnabled(false);
            }
        } else {
            contentLayout.setBlurEnabled(false);
        }
        // The state flag is true for any non-null list, or when the network is unavailable.
        // Example: a null list with the network up gives false.
        boolean z2 = list2 != null || !NetworkMonitor.INSTANCE.isNetworkAvailable2();
        this.activity.searchStateVisible.setValue(Boolean.valueOf(z2));
        // A null list swaps in the empty-items placeholder. A non-empty list also changes the
        // frame background. An empty non-null list leaves the adapter data as it was.
        if (list2 == null) {
            this.activity.getSearchAdapter().setNewData(EmptyItems.INSTANCE);
        } else if (!list2.isEmpty()) {
            ((ActivityFastappSearchBinding) this.activity.getBinding()).fastAppFrame
                    .setBackgroundResource(com.hihonor.servicecenter.R.color.magic_color_bg_cardview);
            this.activity.getSearchAdapter().setNewData(list2);
        }
        // Runs last, after the flag and the adapter data are updated.
        FastAppSearchActivity.refreshSearchViews(this.activity);
        return Unit.INSTANCE;
    }
}
