/*
 * No-argument Kotlin lambda that loads the next card shelf page. It works out which page to
 * request and checks the category cache for a non-empty list for that page. If one exists and no
 * load is pending, it shows the loading footer and starts a remote load; otherwise it sets the
 * footer to state 2. It always returns Unit.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.ServiceNewCategory;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadNextPageAction extends Lambda implements Function0 {
    public final DynamicCardShelfFloorAdapter adapter;

    public LoadNextPageAction(DynamicCardShelfFloorAdapter dynamicCardShelfFloorAdapter) {
        super(0);
        adapter = dynamicCardShelfFloorAdapter;
    }

    @Override
    public final Object invoke() {
        CardShelfManager cardShelfManager = adapter.cardShelfManager2;
        if (cardShelfManager.isRemoteLoading) {
            // While a remote load is flagged, the page count restarts from 1 before the next page
            // is computed.
            cardShelfManager.currentPage = 1;
        }
        // The page advances only when the network is available: currentPage 3 requests 4 online
        // but 3 offline, and during a remote load the request is 2 online.
        int i = NetworkMonitor.INSTANCE.isNetworkAvailable2() ? cardShelfManager.currentPage + 1 : cardShelfManager.currentPage;
        ConcurrentHashMap<Integer, List<ServiceNewCategory>> concurrentHashMap = adapter.cardShelfManager2.categoryCache;
        List<ServiceNewCategory> list = concurrentHashMap == null ? null : concurrentHashMap.get(Integer.valueOf(i));
        // Usable only when the cache exists and holds a non-empty list for the requested page.
        boolean z = (list == null || list.isEmpty()) ? false : true;
        Logger.Companion companion = Logger.Companion;
        StringBuilder sb = new StringBuilder("DynamicCardShelf_Log");
        sb.append(" load next page and requestPage: " + i + ", isCategoryListUsable: " + z);
        companion.i(sb.toString());
        if (z) {
            DynamicCardShelfFloorAdapter dynamicCardShelfFloorAdapter = adapter;
            // The flag keeps a second load from starting while one is already pending.
            if (!dynamicCardShelfFloorAdapter.loadingNextPage) {
                dynamicCardShelfFloorAdapter.loadingNextPage = true;
                dynamicCardShelfFloorAdapter.setFooterState(1);
                adapter.notifyFooterItem();
                CardShelfManager cardShelfManager2 = adapter.cardShelfManager2;
                SwitchStates value = RecommendSwitchManager.instance.switchState.getValue();
                // The switch value is only logged; the load request below passes "on".
                String recommendSwitchState = value != null ? value.get("service_center_recommend") : null;
                Objects.requireNonNull(cardShelfManager2);
                LogUtils.Companion.i("recommendSwitchState = " + recommendSwitchState);
                ConcurrentHashMap<Integer, List<ServiceNewCategory>> categoryCache = cardShelfManager2.categoryCache;
                cardShelfManager2.loadRemoteServiceData(i, "on", categoryCache == null ? null : categoryCache.get(Integer.valueOf(i)));
            }
        } else {
            // With no usable category list, nothing is loaded and only the footer state changes.
            adapter.setFooterState(2);
        }
        return Unit.INSTANCE;
    }
}
