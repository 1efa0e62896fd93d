/*
 * Routes observed changes to one of two handlers chosen by kind: kind 0 forwards the new value to
 * a Function1 target, and any other kind treats the target as a FastAppRankFragment and the value
 * as a FastAppRankUiState. For the rank fragment it first turns the load state, data validity and
 * network availability into a page-state and network-tip pair passed to stateCallback. Then, only
 * on RefreshSuccess with non-null data, it rebuilds the category tabs, the capsule adapter and the
 * per-category list fragments. Along the way it reads and updates the fragment's categories,
 * pagerAdapter, selectedCategoryCode and categoryFragments fields.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.base.weiget.ChildViewPager;
import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppCategoryServiceFragment;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppRankFragment;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppRankListFragment;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation;
import com.hihonor.uikit.hwsubtab.widget.HwSubTab;
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class FragmentStateObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 forwards to a callback, and any other value runs the
     * rank-fragment handling.
     */
    public final int kind;
    /**
     * Its type must match kind: a Function1 for kind 0, and a FastAppRankFragment otherwise.
     */
    public final Object target;

    public FragmentStateObserver(Object obj, int i) {
        kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 callback = (Function1) this.target;
                FastAppCategoryServiceFragment.Companion companion = FastAppCategoryServiceFragment.companion;
                // Fails if the stored callback is null, before anything is invoked.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            default:
                // Both casts throw ClassCastException when kind does not match the stored target
                // or the observed value type.
                FastAppRankFragment rankFragment = (FastAppRankFragment) this.target;
                FastAppRankUiState fastAppRankUiState = (FastAppRankUiState) obj;
                Intrinsics.checkNotNullParameter(rankFragment, "this$0");
                Logger.Companion.d("FastAppRankFragment", "FastAppRank uiState observe: " + fastAppRankUiState);
                FastAppRankFragment.ErrorCodeMapper errorCodeMapper = rankFragment.errorCodeMapper;
                StateCallback stateCallback = rankFragment.stateCallback;
                LoadState loadState = fastAppRankUiState.loadState;
                // Idle skips the whole state report but still reaches the RefreshSuccess check
                // below, which then returns.
                if (!(loadState instanceof LoadState.Idle)) {
                    // Validity starts as "data is non-null" and is replaced by non-emptiness when
                    // data is a Collection. If data implements ValidData, isValidData() has the
                    // last word. For example, an empty list gives false.
                    boolean isValidData = fastAppRankUiState.data != null;
                    Object obj2 = fastAppRankUiState.data;
                    Collection<?> collection = obj2 instanceof Collection ? (Collection) obj2 : null;
                    if (collection != null) {
                        isValidData = !collection.isEmpty();
                    }
                    List<Category> list = fastAppRankUiState.data;
                    ValidData validData = list instanceof ValidData ? (ValidData) list : null;
                    if (validData != null) {
                        isValidData = validData.isValidData();
                    }
                    LoadState loadState2 = fastAppRankUiState.loadState;
                    int pageState;
                    int networkTipState;
                    // Page state used when the error mapper gives no code.
                    int errorCode = 5;
                    // Refreshing: no valid data gives (1, 0); valid data gives (0, 2) when the
                    // network is unavailable and (0, 0) otherwise.
                    if (loadState2 instanceof LoadState.Refreshing) {
                        if (!isValidData) {
                            pageState = 1;
                            networkTipState = 0;
                        } else if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                            pageState = 0;
                            networkTipState = 2;
                        } else {
                            pageState = 0;
                            networkTipState = 0;
                        }
                        stateCallback.invoke(pageState, networkTipState);
                    } else if (loadState2 instanceof LoadState.RefreshSuccess) {
                        boolean isAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                        if (isValidData) {
                            pageState = 0;
                            networkTipState = isAvailable ? 0 : 2;
                        } else {
                            pageState = isAvailable ? errorCode : 2;
                            networkTipState = 0;
                        }
                        stateCallback.invoke(pageState, networkTipState);
                    } else if (loadState2 instanceof LoadState.RefreshFailure) {
                        Throwable th = fastAppRankUiState.error;
                        if (isValidData) {
                            pageState = 0;
                            networkTipState = NetworkMonitor.INSTANCE.isNetworkAvailable2() ? 0 : 2;
                        } else {
                            if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                                pageState = 2;
                            } else {
                                if (errorCodeMapper != null) {
                                    Integer mappedCode = (Integer) errorCodeMapper.invoke(th);
                                    if (mappedCode != null) {
                                        errorCode = mappedCode;
                                    }
                                }
                                pageState = errorCode;
                            }
                            networkTipState = 0;
                        }
                        stateCallback.invoke(pageState, networkTipState);
                    } else {
                        // LoadingMore reports (1, 0) only when the data is not valid.
                        if (loadState2 instanceof LoadState.LoadingMore && !isValidData) {
                            stateCallback.invoke(1, 0);
                        }
                        LoadState loadState3 = fastAppRankUiState.loadState;
                        // LoadMoreFailure and LoadMoreSuccess repeat the refresh-failure and
                        // refresh-success mappings. A state matching none of the checks in this
                        // chain reports nothing.
                        if (loadState3 instanceof LoadState.LoadMoreFailure) {
                            Throwable th2 = fastAppRankUiState.error;
                            if (isValidData) {
                                pageState = 0;
                                networkTipState = NetworkMonitor.INSTANCE.isNetworkAvailable2() ? 0 : 2;
                            } else {
                                if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                                    pageState = 2;
                                } else {
                                    if (errorCodeMapper != null) {
                                        Integer mappedCode = (Integer) errorCodeMapper.invoke(th2);
                                        if (mappedCode != null) {
                                            errorCode = mappedCode;
                                        }
                                    }
                                    pageState = errorCode;
                                }
                                networkTipState = 0;
                            }
                            stateCallback.invoke(pageState, networkTipState);
                        } else if (loadState3 instanceof LoadState.LoadMoreSuccess) {
                            boolean isAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                            if (isValidData) {
                                pageState = 0;
                                networkTipState = isAvailable ? 0 : 2;
                            } else {
                                pageState = isAvailable ? errorCode : 2;
                                networkTipState = 0;
                            }
                            stateCallback.invoke(pageState, networkTipState);
                        }
                    }
                }
                // Every state other than RefreshSuccess stops here, after whatever report was made
                // above.
                if (!(fastAppRankUiState.loadState instanceof LoadState.RefreshSuccess)) {
                    return;
                }
                List<Category> list2 = fastAppRankUiState.data;
                if (list2 == null) {
                    return;
                }
                // Without forceUpdate, the new list is compared with the stored categories element
                // by element on code, name, type and resource type. Equal size with every field
                // equal returns early and leaves the UI untouched.
                if (!rankFragment.forceUpdate) {
                    boolean isSame = false;
                    List<Category> list = rankFragment.categories;
                    LOOP_OUT:
                    {
                        // A null stored list or a size change counts as different. For example,
                        // three categories with one renamed also counts as different and leads to
                        // a rebuild.
                        if (list != null && list2.size() == list.size()) {
                            int size = list2.size();
                            for (int i = 0; i < size; i++) {
                                if (!Intrinsics.areEqual(list2.get(i).getCategoryCode(), list.get(i).getCategoryCode()) || !Intrinsics.areEqual(list2.get(i).getCategoryName(), list.get(i).getCategoryName()) || !Intrinsics.areEqual(list2.get(i).getCategoryType(), list.get(i).getCategoryType()) || !Intrinsics.areEqual(list2.get(i).getResourceType(), list.get(i).getResourceType())) {
                                    break LOOP_OUT;
                                }
                            }
                            isSame = true;
                        }
                    }
                    if (isSame) {
                        return;
                    }
                }
                // A new mutable list is stored, so later changes to the emitted list do not reach
                // the stored categories.
                rankFragment.categories = CollectionsKt.toMutableList(list2);
                Logger.Companion companion2 = Logger.Companion;
                companion2.d("FastAppRankFragment", "updateUi");
                // Falls back to defaultBlurBasePattern when no blur pattern is set; each new list
                // fragment below uses the same fallback.
                HnBlurBasePattern hnBlurBasePattern = rankFragment.blurBasePattern;
                if (hnBlurBasePattern == null) {
                    hnBlurBasePattern = rankFragment.defaultBlurBasePattern;
                }
                if (hnBlurBasePattern != null) {
                    hnBlurBasePattern.setForbidDrawTopDivider(rankFragment.shouldForbidTopDivider());
                }
                HwViewPager hwViewPager = rankFragment.viewPager;
                // Without both a view pager and a sub-tab widget, the existing pagerAdapter, which
                // may be null, is set on the pager. With both present, a new
                // RankSubTabPagerAdapter built from the child fragment manager, pager, widget and
                // pageInfo replaces pagerAdapter.
                if (hwViewPager == null || rankFragment.subTabWidget == null) {
                    if (hwViewPager != null) {
                        hwViewPager.setAdapter(rankFragment.pagerAdapter);
                    }
                } else {
                    FragmentManager childFragmentManager = rankFragment.i();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    ChildViewPager childViewPager = rankFragment.viewPager;
                    // The fields checked above are read again, and checkNotNull throws if either
                    // is null.
                    Intrinsics.checkNotNull(childViewPager);
                    HwSubTabWidget hwSubTabWidget = rankFragment.subTabWidget;
                    Intrinsics.checkNotNull(hwSubTabWidget);
                    rankFragment.pagerAdapter = new RankSubTabPagerAdapter(childFragmentManager, childViewPager, hwSubTabWidget, rankFragment.pageInfo);
                }
                HwViewPager hwViewPager2 = rankFragment.viewPager;
                if (hwViewPager2 != null) {
                    // The offscreen limit equals the category count, so with 4 categories the
                    // limit is 4 and every page stays attached.
                    hwViewPager2.setOffscreenPageLimit(rankFragment.categories.size());
                }
                RankSubTabPagerAdapter rankSubTabPagerAdapter = rankFragment.pagerAdapter;
                // The current tab id is read before the tabs are cleared, so the user's tab
                // survives the rebuild. A null or empty id keeps the previous
                // selectedCategoryCode.
                String currentTabId = rankSubTabPagerAdapter != null ? rankSubTabPagerAdapter.getCurrentTabId() : null;
                if (!(currentTabId == null || currentTabId.length() == 0)) {
                    rankFragment.selectedCategoryCode = currentTabId;
                }
                RankSubTabPagerAdapter rankSubTabPagerAdapter2 = rankFragment.pagerAdapter;
                if (rankSubTabPagerAdapter2 != null) {
                    // Clearing both the entry list and the widget's sub-tabs before re-adding
                    // keeps each category from appearing twice.
                    rankSubTabPagerAdapter2.tabs.clear();
                    rankSubTabPagerAdapter2.subTabWidget.removeAllSubTabs();
                    rankSubTabPagerAdapter2.notifyDataSetChanged();
                }
                CapsuleSubCategoryAdapter categoryAdapter = rankFragment.getCapsuleAdapter();
                List<Category> categories = rankFragment.categories;
                Objects.requireNonNull(categoryAdapter);
                Intrinsics.checkNotNullParameter(categories, "categories");
                // The capsule adapter's list is replaced wholesale with the stored categories.
                categoryAdapter.categories.clear();
                categoryAdapter.categories.addAll(categories);
                categoryAdapter.notifyDataSetChanged();
                int selectIndex;
                // selectIndex keeps selectedIndex only in capsule style when it is 0 or more.
                // Every other case gives 0. Example: capsule style with selectedIndex 3 gives 3.
                if (!rankFragment.isCapsuleStyle() || (selectIndex = rankFragment.selectedIndex) < 0) {
                    selectIndex = 0;
                }
                companion2.d("FastAppRankFragment", "updateUi, selectIndex = " + selectIndex);
                int index = 0;
                // Builds one sub-tab per category in list order.
                for (Object obj3 : rankFragment.categories) {
                    int nextIndex = index + 1;
                    // Only reachable if index has wrapped past Integer.MAX_VALUE; the branch then
                    // ends in throw null.
                    if (index < 0) {
                        pfa.X();
                        throw null;
                    }
                    Category category = (Category) obj3;
                    // Zero-based tab index as text, for example "2" for the third category.
                    String position = String.valueOf(index);
                    // Fragments are cached by category code, so rebuilds reuse an existing
                    // fragment and create one only for new codes.
                    Fragment fragment = rankFragment.categoryFragments.get(category.getCategoryCode());
                    if (fragment == null) {
                        ItemData itemData = rankFragment.pageInfo;
                        int listType = rankFragment.listType;
                        String str = rankFragment.channelFromAggregation;
                        com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern hnBlurBasePattern2 = rankFragment.blurBasePattern;
                        if (hnBlurBasePattern2 == null) {
                            hnBlurBasePattern2 = rankFragment.defaultBlurBasePattern;
                        }
                        HnSearchViewAutoHideAnimation hnSearchViewAutoHideAnimation = rankFragment.searchViewAutoHideAnimation;
                        Intrinsics.checkNotNullParameter(itemData, "pageInfo");
                        Intrinsics.checkNotNullParameter(position, "position");
                        // The check throws when channelFromAggregation is null.
                        Intrinsics.checkNotNullParameter(str, "channelFromAggregation");
                        // The bundle carries the position, the jump source and the category
                        // serialized to JSON with Moshi, and is passed to k0.
                        Bundle bundle = new Bundle();
                        bundle.putString("rank_position", position);
                        bundle.putString("jump_source", str);
                        bundle.putString("category", MoshiUtilsKtKt.toJson(category, Category.class));
                        FastAppRankListFragment rankListFragment = new FastAppRankListFragment();
                        rankListFragment.listType = listType;
                        rankListFragment.pageInfo = itemData;
                        rankListFragment.rankFragment = rankFragment;
                        rankListFragment.blurBasePattern = hnBlurBasePattern2;
                        rankListFragment.searchViewAutoHideAnimation = hnSearchViewAutoHideAnimation;
                        rankListFragment.k0(bundle);
                        // Cached so that the next rebuild reuses this fragment instead of creating
                        // another.
                        rankFragment.categoryFragments.put(category.getCategoryCode(), rankListFragment);
                        fragment = rankListFragment;
                    }
                    String categoryName = category.getCategoryName();
                    // A null name or null code becomes an empty string for the tab label and tab
                    // id.
                    String tabId = "";
                    if (categoryName == null) {
                        categoryName = "";
                    }
                    // A tab is flagged selected when its index equals selectIndex or its code
                    // equals selectedCategoryCode. So with selectIndex 0 and a saved code at index
                    // 2, both the first and third tabs are flagged.
                    boolean isSelected = index == selectIndex || Intrinsics.areEqual(category.getCategoryCode(), rankFragment.selectedCategoryCode);
                    String categoryCode = category.getCategoryCode();
                    if (categoryCode != null) {
                        tabId = categoryCode;
                    }
                    HwSubTabWidget hwSubTabWidget2 = rankFragment.subTabWidget;
                    HwSubTab subTab = hwSubTabWidget2 != null ? hwSubTabWidget2.newSubTab(categoryName) : null;
                    RankSubTabPagerAdapter rankSubTabPagerAdapter3 = rankFragment.pagerAdapter;
                    if (rankSubTabPagerAdapter3 != null) {
                        if (subTab != null) {
                            // The entry pairs the fragment with its tab id, is set as the
                            // sub-tab's tag and is appended to the adapter's tabs.
                            RankSubTabPagerAdapter.TabEntry entry = new RankSubTabPagerAdapter.TabEntry(fragment, tabId);
                            subTab.setTag(entry);
                            rankSubTabPagerAdapter3.tabs.add(entry);
                            rankSubTabPagerAdapter3.subTabWidget.addSubTab(subTab, isSelected);
                            rankSubTabPagerAdapter3.notifyDataSetChanged();
                        } else {
                            // Reached when subTabWidget is null, since no sub-tab could be
                            // created; nothing is added for this category.
                            Logger.Companion.w("RankSubTabPagerAdapter", "Parameter subTab and fragment of method add SubTab should not be null.");
                        }
                    }
                    index = nextIndex;
                }
                if (!rankFragment.isCapsuleStyle()) {
                    return;
                }
                CapsuleSubCategoryAdapter selectedAdapter = rankFragment.getCapsuleAdapter();
                // Capsule style also moves the capsule selection to selectIndex and copies it into
                // selectedBgFlag after the refresh.
                selectedAdapter.selectedPosition = selectIndex;
                selectedAdapter.notifyDataSetChanged();
                selectedAdapter.selectedBgFlag = selectedAdapter.selectedPosition;
                return;
        }
    }
}
