/*
 * Keeps a sub-tab widget and a view pager in step, and serves as the pager's fragment adapter. The
 * constructor registers the adapter as listener on both views and installs it on the pager, so tab
 * clicks move the pager and page changes select tabs. The TabInfo list is the single source of
 * pages. Each entry is also stored as its sub-tab's tag, which is how tab callbacks map a tab back
 * to its index. Reselecting a tab sends a tracking event chosen by smoothScroll and pageType, and
 * pageSelectListener hears the current index on selections and scrolls.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwsubtab.widget.HwSubTab;
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;
import com.hihonor.uikit.hwviewpager.widget.HwFragmentPagerAdapter;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HwCardSubTabPagerAdapter extends HwFragmentPagerAdapter implements HwSubTabWidget.OnSubTabChangeListener, HwViewPager.OnPageChangeListener {
    private static final String TAG = "HwCardServiceSubTabPagerAdapter";
    /**
     * Gates reselection tracking and stays false until onSubTabReselected has run once.
     */
    public boolean reselectEnabled;
    public final HwSubTabWidget subTabWidget;
    /**
     * A null value counts as true when a tab click scrolls the pager. Only TRUE selects the
     * rank-style tracking event on reselect.
     */
    public Boolean smoothScroll;
    public final ArrayList<TabInfo> tabItems;
    public final HwViewPager viewPager;
    public long lastReselectTime = 0;
    /**
     * Minimum gap in milliseconds between two tracked reselections.
     */
    public long reselectIntervalMs = 20;
    /**
     * False while a tab click drives the pager in appearance 1, so pager scrolling does not drag
     * the tab indicator. It turns true again once the pager settles on lastSelectedPosition.
     */
    public boolean scrollSyncing = true;
    public int lastSelectedPosition;
    public int pageType;
    public Function1<? super Integer, Unit> pageSelectListener;

    public HwCardSubTabPagerAdapter(FragmentManager fm, HwViewPager hwViewPager, HwSubTabWidget hwSubTabWidget, Boolean smoothScroll) {
        super(fm);
        this.viewPager = hwViewPager;
        this.subTabWidget = hwSubTabWidget;
        this.smoothScroll = smoothScroll;
        ArrayList<TabInfo> arrayList = new ArrayList<>();
        this.tabItems = arrayList;
        hwSubTabWidget.setOnSubTabChangeListener(this);
        hwViewPager.addOnPageChangeListener(this);
        hwViewPager.setAdapter(this);
    }

    @Override
    public long getItemId(int position) {
        // Uses the fragment's hashCode, so the ID follows the fragment rather than its position in
        // the list.
        return this.tabItems.get(position).fragment.hashCode();
    }

    @Override
    public int getItemPosition(Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Returns the index of a fragment held in tabItems. Anything else falls back to the base
        // class answer.
        if (p0 instanceof Fragment) {
            int i = 0;
            for (Object obj : this.tabItems) {
                int next = i + 1;
                if (i < 0) {
                    CloudAccountHelper.throwIndexOverflow();
                    throw null;
                }
                if (Intrinsics.areEqual(p0, ((TabInfo) obj).fragment)) {
                    return i;
                }
                i = next;
            }
        }
        return super.getItemPosition(p0);
    }

    public final String getCurrentTabId() {
        String tabId;
        try {
            // Any failure, such as an empty list or a current item out of range, yields an empty
            // tab id.
            tabId = this.tabItems.get(this.viewPager.getCurrentItem()).tabId;
        } catch (Exception ignored) {
            tabId = "";
        }
        Logger.Companion.d(TAG, "getCurrentTabId topTabId=" + tabId);
        return tabId;
    }

    public final void addTab(HwSubTab subTab, Fragment fragment, String tabId, String tabOrderId, boolean selected) {
        if (subTab != null) {
            TabInfo tabInfo = new TabInfo(fragment, tabId, tabOrderId);
            // The tag is set before the tab joins the widget, so any selection callback that reads
            // it finds the TabInfo.
            subTab.setTag(tabInfo);
            this.tabItems.add(tabInfo);
            this.subTabWidget.addSubTab(subTab, selected);
            // Lets the pager pick up the new count from getCount.
            notifyDataSetChanged();
            return;
        }
        // A null subTab adds nothing; only a warning is logged.
        Logger.Companion.w(TAG, "Parameter subTab and fragment of method add SubTab should not be null.");
    }

    public final void removeAllSubTabs() {
        this.tabItems.clear();
        // Both the page list and the widget's tabs are emptied before the pager is refreshed.
        this.subTabWidget.removeAllSubTabs();
        notifyDataSetChanged();
    }

    @Override
    public void onSubTabReselected(HwSubTab subTab) {
        TabInfo tabInfo;
        Intrinsics.checkNotNullParameter(subTab, "subTab");
        if (this.reselectEnabled) {
            // Reselections within the interval are ignored; the timestamp only moves on an accepted one
            boolean isThrottled;
            // Example: with the 20 ms interval and a last accepted reselect at 1000, a reselect at
            // 1015 is dropped, while one at 1025 is tracked and becomes the new reference.
            if (System.currentTimeMillis() - this.lastReselectTime < this.reselectIntervalMs) {
                isThrottled = true;
            } else {
                this.lastReselectTime = System.currentTimeMillis();
                isThrottled = false;
            }
            if (!isThrottled) {
                // A tag that is not a TabInfo leaves tabInfo null. That later gives an empty
                // rank_id and rank_order_id, or the rank-page branch.
                Object tag = subTab.getTag();
                if (tag instanceof TabInfo) {
                    tabInfo = (TabInfo) tag;
                } else {
                    tabInfo = null;
                }
                if (Intrinsics.areEqual(this.smoothScroll, Boolean.TRUE)) {
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    int type = this.pageType;
                    // pageType 1 and 2 choose the page fields. Any other value logs an error, and
                    // the event is still sent without those fields.
                    if (type != 1) {
                        if (type != 2) {
                            Logger.Companion.e(TAG, "HwCardServiceSubTabPagerAdapter: Unknown resource page.");
                        } else {
                            map.put("tp_id", "SBA");
                            map.put("tp_name", "rank_sub_page");
                        }
                    } else {
                        map.put("tp_id", "SA6");
                        map.put("tp_name", "card_rank_page");
                    }
                    String rankId;
                    if (tabInfo != null) {
                        rankId = tabInfo.tabId;
                    } else {
                        rankId = null;
                    }
                    if (rankId == null) {
                        rankId = "";
                    }
                    map.put("rank_id", rankId);
                    map.put("rank_name", subTab.getText().toString());
                    // The position comes from the pager's current item, not from the reselected
                    // tab.
                    map.put("rank_position", String.valueOf(this.viewPager.getCurrentItem()));
                    String orderId;
                    if (tabInfo != null) {
                        orderId = tabInfo.tabOrderId;
                    } else {
                        orderId = null;
                    }
                    String rankOrderId = "";
                    if (orderId != null) {
                        rankOrderId = orderId;
                    }
                    map.put("rank_order_id", rankOrderId);
                    map.put("event_type", "1");
                    TrackManagerImpl.INSTANCE.trackEvent(0, "880601128", map);
                } else {
                    LinkedHashMap<String, String> map2 = new LinkedHashMap<>();
                    String topTabName;
                    // Only a tab id of "4" picks the choice page. Every other id, including a
                    // missing TabInfo, picks the rank page.
                    if (Intrinsics.areEqual(tabInfo != null ? tabInfo.tabId : null, "4")) {
                        map2.put("tp_id", "SA5");
                        map2.put("tp_name", "card_choice_page");
                        map2.put("top_tab_id", "4");
                        topTabName = "cardChoiceFragment";
                    } else {
                        map2.put("tp_id", "SA6");
                        map2.put("tp_name", "card_rank_page");
                        map2.put("top_tab_id", "5");
                        topTabName = "rankTabFragment";
                    }
                    map2.put("top_tab_name", topTabName);
                    map2.put("bottom_tab_id", "0");
                    map2.put("bottom_tab_name", "cardService");
                    map2.put("event_type", "1");
                    map2.put("main_page_jump_source", "0");
                    TrackManagerImpl.INSTANCE.trackEvent(0, "880601119", map2);
                }
            }
        }
        // Set at the end, so the very first reselection is never tracked.
        this.reselectEnabled = true;
    }

    @Override
    public int getCount() {
        return this.tabItems.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        TabInfo tabInfo;
        int i = 0;
        // Positions outside the list return null instead of throwing an index exception.
        if (position >= 0 && position < this.tabItems.size()) {
            i = 1;
        }
        if (i != 0) {
            tabInfo = this.tabItems.get(position);
        } else {
            tabInfo = null;
        }
        if (tabInfo != null) {
            fragment = tabInfo.fragment;
        } else {
            fragment = null;
        }
        return fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 0 is the pager's idle state, so the widget is told scrolling has stopped.
        if (state == 0) {
            this.subTabWidget.setIsViewPagerScroll(false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Function1<? super Integer, Unit> function1 = this.pageSelectListener;
        if (function1 != null) {
            // Reports the pager's current item on every scroll step, not the position being
            // scrolled past.
            function1.invoke(Integer.valueOf(this.viewPager.getCurrentItem()));
        }
        if (this.scrollSyncing) {
            this.subTabWidget.setIsViewPagerScroll(true);
            // Tab offsets follow the drag only while syncing is on and the pixel offset is not
            // negative.
            if (positionOffsetPixels >= 0) {
                this.subTabWidget.setSubTabScrollingOffsets(position, positionOffset);
            }
        }
        // When the page rests exactly at the position a tab click chose, syncing resumes and the
        // widget leaves scroll mode.
        if (positionOffset == 0.0f && this.lastSelectedPosition == this.viewPager.getCurrentItem()) {
            this.scrollSyncing = true;
            this.subTabWidget.setIsViewPagerScroll(false);
        }
    }

    @Override
    public void onPageSelected(int position) {
        Function1<? super Integer, Unit> function1 = this.pageSelectListener;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(position));
        }
        // Keeps the tab strip on the page the pager selected.
        this.subTabWidget.setSubTabSelected(position);
    }

    @Override
    public void onSubTabSelected(HwSubTab subTab) {
        TabInfo tabInfo;
        Intrinsics.checkNotNullParameter(subTab, "subTab");
        // In appearance 1, the click-driven scroll is not mirrored back to the tab indicator.
        // lastSelectedPosition records where that scroll must end.
        if (this.subTabWidget.getSubTabAppearance() == 1) {
            this.scrollSyncing = false;
            this.lastSelectedPosition = subTab.getPosition();
        }
        Object tag = subTab.getTag();
        if (tag instanceof TabInfo) {
            tabInfo = (TabInfo) tag;
        } else {
            tabInfo = null;
        }
        if (tabInfo != null) {
            int size = this.tabItems.size();
            for (int i = 0; i < size; i++) {
                // TabInfo does not override equals, so this matches the same instance that was
                // stored as the tab's tag.
                if (Intrinsics.areEqual(this.tabItems.get(i), tabInfo)) {
                    Function1<? super Integer, Unit> function1 = this.pageSelectListener;
                    if (function1 != null) {
                        function1.invoke(Integer.valueOf(i));
                    }
                    // Refreshes the adapter, then scrolls to the tab's page. A null smoothScroll
                    // scrolls smoothly.
                    notifyDataSetChanged();
                    HwViewPager hwViewPager = this.viewPager;
                    Boolean smoothScroll = this.smoothScroll;
                    hwViewPager.setCurrentItem(i, smoothScroll != null ? smoothScroll.booleanValue() : true);
                    return;
                }
            }
        }
    }

    @Override
    public void onSubTabUnselected(HwSubTab subTab) {
        Intrinsics.checkNotNullParameter(subTab, "subTab");
    }

    /**
     * One page: its fragment plus the ids that reselection tracking reports.
     */
    public static final class TabInfo {
        public Fragment fragment;
        public String tabId;
        public String tabOrderId;

        public TabInfo(Fragment fragment, String tabId, String tabOrderId) {
            this.fragment = fragment;
            this.tabId = tabId;
            this.tabOrderId = tabOrderId;
        }
    }
}
