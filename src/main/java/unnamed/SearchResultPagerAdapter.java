/*
 * Drives a pager of search result pages and keeps a sub-tab bar in step with it. setContentInfo
 * rebuilds the tab list, with one child fragment per tab plus the slice of results that tab shows.
 * The pager reads its pages from that list, and each page receives its data the first time the
 * pager settles on it. Selecting a sub-tab scrolls the pager, and scrolling the pager moves the
 * sub-tab indicator. Tapping the already selected sub-tab again sends a tracking event, limited to
 * one per 500 ms.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hihonor.servicecardcenter.feature.search.domain.model.SearchFullInfo;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwsubtab.widget.HwSubTab;
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;
import com.hihonor.uikit.hwviewpager.widget.HwFragmentPagerAdapter;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecenter.feature_search.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * @Desc : 全部、快应用、游戏、服务卡等搜索结果 ViewPager 适配器
 */
public final class SearchResultPagerAdapter extends HwFragmentPagerAdapter implements HwSubTabWidget.OnSubTabChangeListener,
        HwViewPager.OnPageChangeListener {
    /**
     * Position in this list is both the pager position and the sub-tab order; getItem and
     * getItemPosition rely on this.
     */
    public final ArrayList<TabInfo> tabs;
    /**
     * Keyed by tab tag, e.g. "SEARCH_GAME" maps to a SearchFullInfo that holds only mini games.
     */
    public Map<String, SearchFullInfo> searchResultMap;
    /**
     * False until the first onSubTabReselected call; that call only arms it and tracks nothing.
     */
    public boolean reselectReady;
    /**
     * While false, pager scrolling does not move the sub-tab indicator; onSubTabSelected clears
     * it, and the pager settling sets it again.
     */
    public boolean syncWithPager;
    /**
     * Time of the last tracked reselect in currentTimeMillis; zero until the first one.
     */
    public long lastReselectTime;

    public final HwSubTabWidget subTabWidget;
    public final HwViewPager viewPager;

    public SearchResultPagerAdapter(FragmentManager manager, HwViewPager viewPager, HwSubTabWidget subTabWidget) {
        super(manager);
        this.viewPager = viewPager;
        this.subTabWidget = subTabWidget;
        tabs = new ArrayList<>();
        searchResultMap = new LinkedHashMap<>();
        syncWithPager = true;
        subTabWidget.setOnSubTabChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // There are no tabs yet, so getCount is 0 until setContentInfo runs.
        viewPager.setAdapter(this);
    }

    /**
     * Rebuilds the tabs for a new search result (GUESS from the tab tags the reselect tracking and
     * the child pages know): "SEARCH_ALL" always, then "SEARCH_FAST", "SEARCH_GAME" and
     * "SEARCH_CARD" for each non-empty list. Each tab gets a SearchResultChildFragment of that type;
     * searchResultMap keeps the results a tab shows, handed over when the pager settles on it. A
     * null or empty result leaves no tabs.
     */
    public void setContentInfo(SearchFullInfo info) {
        // Clearing all three together keeps tabs, searchResultMap and the sub-tabs aligned;
        // fragments from the previous search are no longer found by getItemPosition.
        tabs.clear();
        searchResultMap.clear();
        subTabWidget.removeAllSubTabs();
        if (info != null && !info.isEmpty()) {
            List<UniformModel> none = Collections.emptyList();
            addResultTab("SEARCH_ALL", R.string.feature_search_all_service_title, info);
            if (info.getQuickService() != null && !info.getQuickService().isEmpty()) {
                addResultTab("SEARCH_FAST", R.string.fastapp_fragment_title, new SearchFullInfo(info.getQuickService(), none, none));
            }
            if (info.getMiniGame() != null && !info.getMiniGame().isEmpty()) {
                addResultTab("SEARCH_GAME", R.string.game_fragment_search_title, new SearchFullInfo(none, info.getMiniGame(), none));
            }
            if (info.getPermanentService() != null && !info.getPermanentService().isEmpty()) {
                addResultTab("SEARCH_CARD", R.string.feature_search_popular_card_title, new SearchFullInfo(none, none, info.getPermanentService()));
            }
        }
        // Also runs for a null or empty result, so the pager drops the pages left from the
        // previous search.
        notifyDataSetChanged();
    }

    private void addResultTab(String tag, int titleRes, SearchFullInfo data) {
        SearchResultChildFragment fragment = new SearchResultChildFragment();
        fragment.tabType = tag;
        TabInfo tabInfo = new TabInfo(fragment, tag);
        tabs.add(tabInfo);
        searchResultMap.put(tag, data);
        HwSubTab subTab = subTabWidget.newSubTab(viewPager.getContext().getString(titleRes));
        subTab.setTag(tabInfo);
        // Only the first sub-tab added, SEARCH_ALL, is created selected.
        subTabWidget.addSubTab(subTab, tabs.size() == 1);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // An out-of-range position yields null instead of throwing.
        if (position >= 0 && position < tabs.size()) {
            fragment = tabs.get(position).fragment;
        }
        return fragment;
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the fragment instance's hashCode, so they change whenever setContentInfo
        // creates new fragments.
        return tabs.get(position).fragment.hashCode();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (syncWithPager) {
            // 同步SubTab滑动位置和滑动偏移，使其和viewPager的滑动同步
            if (subTabWidget != null) {
                subTabWidget.setIsViewPagerScroll(true);
            }

            if (positionOffsetPixels >= 0 && subTabWidget != null) {
                subTabWidget.setSubTabScrollingOffsets(position, positionOffset);
            }
        }

        // An offset of 0 at the current item means the pager has settled on that page.
        if (positionOffset == 0 && viewPager != null && position == viewPager.getCurrentItem()) {
            // 滑动完成后，恢复同步SubTab位置
            syncWithPager = true;
            if (subTabWidget != null) {
                subTabWidget.setIsViewPagerScroll(false);
            }

            TabInfo tabInfo = (TabInfo) CollectionsKt.getOrNull(tabs, position);
            SearchResultChildFragment fragment = null;
            if (tabInfo != null && tabInfo.fragment instanceof SearchResultChildFragment) {
                fragment = (SearchResultChildFragment) tabInfo.fragment;
            }

            // firstLoad is cleared before the adapter check, so the hand-over is attempted once
            // per fragment even when adapter is still null.
            if (fragment != null && fragment.firstLoad) {
                fragment.bindBlurRecyclerView();
                Map<String, SearchFullInfo> searchResultMap = this.searchResultMap;
                Intrinsics.checkNotNullParameter(searchResultMap, "searchResultMap");
                fragment.firstLoad = false;
                SearchResultChildAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    // Example: settling on the tab tagged SEARCH_FAST passes the SearchFullInfo
                    // that holds only quick services.
                    adapter.setSearchData(searchResultMap.get(fragment.tabType));
                }
            }
        }
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "p0");
        if (object instanceof Fragment) {
            int index = 0;
            for (Object obj : tabs) {
                // index can only go negative through int overflow, after Integer.MAX_VALUE tabs.
                if (index < 0) {
                    CloudAccountHelper.throwIndexOverflow();
                    throw null;
                }
                if (Intrinsics.areEqual(object, ((TabInfo)obj).fragment)) {
                    return index;
                }
                index++;
            }
        }
        // -2 is returned for any object not found in tabs, including one that is not a Fragment.
        return -2;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // State 0 ends the scroll mode that onPageScrolled switched on in the sub-tab widget.
        if (i == 0 && subTabWidget != null) {
            subTabWidget.setIsViewPagerScroll(false);
        }
    }

    @Override
    public void onPageSelected(int i) {
        // HwSubTab与滚动同步
        HwSubTabWidget hwSubTabWidget = this.subTabWidget;
        if (hwSubTabWidget != null) {
            hwSubTabWidget.setSubTabSelected(i);
        }
    }

    @Override
    public void onSubTabSelected(HwSubTab subTab) {
        Intrinsics.checkNotNullParameter(subTab, "subTab");
        // In sub-tab appearance 1 the pager stops driving the indicator while it jumps;
        // syncWithPager stays false until the pager settles in onPageScrolled.
        if (subTabWidget != null && subTabWidget.getSubTabAppearance() == 1) {
            syncWithPager = false;
            subTab.getPosition();
        }

        // A tap on the page already shown does nothing here; otherwise, when the tag is a TabInfo,
        // the pager scrolls to that tab with animation.
        if (viewPager == null || subTab.getPosition() != viewPager.getCurrentItem()) {
            Object tag = subTab.getTag();
            TabInfo tabInfo = null;
            if (tag instanceof TabInfo) {
                tabInfo = (TabInfo)tag;
            }

            if (tabInfo != null) {
                notifyDataSetChanged();
                if (viewPager != null) {
                    viewPager.setCurrentItem(subTab.getPosition(), true);
                }
            }
        }
    }

    @Override
    public void onSubTabUnselected(HwSubTab subTab) {
        Intrinsics.checkNotNullParameter(subTab, "subTab");
    }

    @Override
    public void onSubTabReselected(HwSubTab subTab) {
        Intrinsics.checkNotNullParameter(subTab, "subTab");
        Logger.Companion companion = Logger.Companion;
        companion.d("SearchResultPagerAdapter", "onSubTabReselected");
        if (reselectReady) {
            // Example: with a tracked tap at 1000 ms, a tap at 1300 is dropped (300 < 500) and a
            // tap at 1600 is tracked (600 >= 500); dropped taps do not move lastReselectTime.
            boolean isQuickClick = System.currentTimeMillis() - lastReselectTime < 500;
            if (!isQuickClick) {
                lastReselectTime = System.currentTimeMillis();
                companion.d("SearchResultPagerAdapter", "onClickTabTrack");
                // 分类标签点击打点
                Object tag = subTab.getTag();
                TabInfo tabInfo = null;
                if (tag instanceof TabInfo) {
                    tabInfo = (TabInfo)tag;
                }
                if (tabInfo != null) {
                    String searchTabId;
                    // An unknown tag sends an empty search_tab_id.
                    switch (tabInfo.tag) {
                        case "SEARCH_ALL":
                            searchTabId = "0";
                            break;
                        case "SEARCH_FAST":
                            searchTabId = "4";
                            break;
                        case "SEARCH_GAME":
                            searchTabId = "3";
                            break;
                        case "SEARCH_CARD":
                            searchTabId = "5";
                            break;
                        default:
                            searchTabId = "";
                            break;
                    }

                    LinkedHashMap<String, String> paras = new LinkedHashMap<>();
                    paras.put("search_tab_id", searchTabId);
                    paras.put("event_type", "1");
                    TrackManagerImpl.INSTANCE.trackEvent(0, "880601115", paras);
                }
            }
        }
        // Set on every call, so only the first reselect after construction goes untracked.
        reselectReady = true;
    }

    public static final class TabInfo {
        public Fragment fragment;
        public String tag;
        /** Extra tracking fields reported when the tab is selected (none are set yet). */
        public Map<String, String> eventInfo;

        public TabInfo(Fragment frag, String t) {
            fragment = frag;
            tag = t;
        }
    }
}
