/*
 * Turns a new search result into a set of result tabs on the owning fragment. onChanged builds one
 * data entry per tab in the fragment's pendingEventParams, creates a child fragment and sub tab
 * for each key, then hands the same map to the pager adapter and refreshes it. An empty result
 * stops after the clear step, so no tabs are built.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.search.domain.model.SearchFullInfo;
import com.hihonor.servicecenter.feature_search.R;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwsubtab.widget.HwSubTab;
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;
import com.hihonor.uikit.hwviewpager.widget.HwPagerAdapter;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer whose payload must be a SearchFullInfo; any other object fails at the cast on the first
 * line of onChanged.
 */
public final class SearchResultObserver2 implements Observer {
    public final SearchResultFragment fragment;

    public SearchResultObserver2(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SearchResultFragment fragment2 = this.fragment;
        SearchFullInfo searchFullInfo = (SearchFullInfo) obj;
        fragment2.clearSearchResults();
        if (searchFullInfo.isEmpty()) {
            Logger.Companion.d("SearchResultFragment->", "updateUi data isEmpty");
            return;
        }
        Map<String, SearchFullInfo> map = fragment2.pendingEventParams;
        List<UniformModel> value = searchFullInfo.quickService;
        List list2 = null;
        // A null category stays null in the combined entry, while the single-category entries
        // below use empty lists for the categories they leave out.
        List take = value != null ? CollectionsKt.take(value, 3) : null;
        List<UniformModel> value2 = searchFullInfo.miniGame;
        List take2 = value2 != null ? CollectionsKt.take(value2, 3) : null;
        List<UniformModel> value3 = searchFullInfo.permanentService;
        if (value3 != null) {
            list2 = CollectionsKt.take(value3, 3);
        }
        // The combined tab shows at most three entries of each category
        map.put("SEARCH_ALL", new SearchFullInfo(take, take2, list2));
        // Each category with at least one item gets its own entry holding the full list, with the
        // other two categories emptied.
        Collection value4 = searchFullInfo.quickService;
        if (value4 != null && !value4.isEmpty()) {
            List emptyList = CollectionsKt.emptyList();
            map.put("SEARCH_FAST", searchFullInfo.copy(searchFullInfo.quickService, emptyList, emptyList));
        }
        Collection value5 = searchFullInfo.miniGame;
        if (value5 != null && !value5.isEmpty()) {
            List emptyList2 = CollectionsKt.emptyList();
            map.put("SEARCH_GAME", searchFullInfo.copy(emptyList2, searchFullInfo.miniGame, emptyList2));
        }
        Collection value6 = searchFullInfo.permanentService;
        if (value6 != null && !value6.isEmpty()) {
            List emptyList3 = CollectionsKt.emptyList();
            map.put("SEARCH_CARD", searchFullInfo.copy(emptyList3, emptyList3, searchFullInfo.permanentService));
        }
        // Only one category present: the combined tab shows the full result
        if (map.size() == 2) {
            map.put("SEARCH_ALL", searchFullInfo);
        }
        Logger.Companion.d("SearchResultFragment->", "updateUi subTabSize=" + fragment2.pendingEventParams.size());
        HwViewPager hwViewPager = fragment2.viewPager;
        if (hwViewPager != null) {
            // The offscreen limit equals the tab count, so the pager can keep every result page
            // alive at once.
            hwViewPager.setOffscreenPageLimit(fragment2.pendingEventParams.size());
        }
        // Iteration follows insertion order, so tabs are added as combined, fast, game, then card,
        // skipping any category that was left out. With five quick services, no games and two
        // cards, this gives three tabs.
        for (String str : fragment2.pendingEventParams.keySet()) {
            String str2;
            switch (str) {
                case "SEARCH_CARD":
                    str2 = fragment2.getString(R.string.mainpage_fragment_title);
                    break;
                case "SEARCH_FAST":
                    str2 = fragment2.getString(R.string.fastapp_fragment_title);
                    break;
                case "SEARCH_GAME":
                    str2 = fragment2.getString(R.string.game_fragment_search_title);
                    break;
                case "SEARCH_ALL":
                    str2 = fragment2.getString(R.string.feature_search_result_complex);
                    break;
                default:
                    str2 = "";
                    break;
            }
            HnBlurBasePattern blurBasePattern = fragment2.blurBasePattern;
            SearchParams searchParams = fragment2.searchInfo;
            String str3 = null;
            if (searchParams != null) {
                str3 = searchParams.keyword;
            }
            // A new child fragment is built for every key on every update and replaces any earlier
            // one under the same key in childFragments.
            SearchResultChildFragment searchResultChildFragment = new SearchResultChildFragment();
            searchResultChildFragment.tabType = str;
            searchResultChildFragment.blurPattern = blurBasePattern;
            searchResultChildFragment.searchKeyword = str3;

            fragment2.childFragments.put(str, searchResultChildFragment);
            // Only the combined tab passes true to addSubTab below.
            boolean areEqual = Intrinsics.areEqual(str, "SEARCH_ALL");
            HwSubTabWidget hwSubTabWidget = fragment2.subTabWidget;
            // With no sub tab widget there is no sub tab, so the tab is not added to the adapter
            // and only the warning below is logged.
            HwSubTab newSubTab = hwSubTabWidget == null ? null : hwSubTabWidget.newSubTab(str2);
            SearchResultPagerAdapter searchResultPagerAdapter = fragment2.resultAdapter;
            if (searchResultPagerAdapter != null) {
                String str4 = str;
                if (newSubTab != null) {
                    SearchResultPagerAdapter.TabInfo tabInfo = new SearchResultPagerAdapter.TabInfo(searchResultChildFragment, str4);
                    newSubTab.setTag(tabInfo);
                    searchResultPagerAdapter.tabs.add(tabInfo);
                    HwSubTabWidget hwSubTabWidget2 = searchResultPagerAdapter.subTabWidget;
                    if (hwSubTabWidget2 != null) {
                        hwSubTabWidget2.addSubTab(newSubTab, areEqual);
                    }
                } else {
                    Logger.Companion.w("SearchResultPagerAdapter", "Parameter subTab and fragment of method add SubTab should not be null.");
                }
            }
        }
        // The adapter receives the fragment's own map instance, so later changes to
        // pendingEventParams are seen by the adapter too.
        SearchResultPagerAdapter searchResultPagerAdapter2 = fragment2.resultAdapter;
        if (searchResultPagerAdapter2 != null) {
            LinkedHashMap<String, SearchFullInfo> map2 = fragment2.pendingEventParams;
            searchResultPagerAdapter2.searchResultMap = map2;
        }
        // The adapter is notified only after all tabs and the map are in place.
        HwPagerAdapter hwPagerAdapter = fragment2.resultAdapter;
        if (hwPagerAdapter != null) {
            hwPagerAdapter.notifyDataSetChanged();
        }
    }
}
