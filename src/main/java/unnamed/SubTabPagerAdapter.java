/*
 * Keeps a fragment pager and a sub-tab widget in step: pages come from the TabItem list, a
 * selected page selects its tab, a selected tab moves the pager, and pager scroll offsets drive
 * the tab indicator while syncWithViewPager is true. A tab click with appearance 1 pauses that
 * forwarding until the pager settles on the clicked position. Reselecting a tab sends a tracking
 * event, skipped on the first reselect and throttled by reselectIntervalMillis.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hihonor.uikit.hwsubtab.widget.HwSubTab;
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;
import com.hihonor.uikit.hwviewpager.widget.HwFragmentPagerAdapter;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class SubTabPagerAdapter extends HwFragmentPagerAdapter implements HwSubTabWidget.OnSubTabChangeListener,
        HwViewPager.OnPageChangeListener {

    public final HwViewPager viewPager;

    public final HwSubTabWidget subTabWidget;

    /**
     * getCount, getItem, getItemId and getItemPosition all read this list, and tab tags are
     * matched against its entries by reference since TabItem does not override equals.
     */
    public final ArrayList tabItems;

    public boolean syncWithViewPager;

    public int lastSelectedPosition;

    public long lastReselectTime;

    /**
     * False until the first reselect, so that reselect only arms tracking.
     */
    public boolean reselectReady;

    public long reselectIntervalMillis;

    @Override
    public final int getCount() {
        return tabItems.size();
    }

    @Override
    public final Fragment getItem(int position) {
        boolean z = false;
        // Positions outside the list yield null instead of throwing.
        if (position >= 0 && position < tabItems.size()) {
            z = true;
        }
        if (z) {
            return ((TabItem) tabItems.get(position)).fragment;
        }
        return null;
    }

    @Override
    public final long getItemId(int position) {
        // The id follows fragment identity, so putting a different fragment into a TabItem changes
        // its page id.
        return ((TabItem) tabItems.get(position)).fragment.hashCode();
    }

    @Override
    public final int getItemPosition(Object item) {
        Intrinsics.checkNotNullParameter(item, "p0");

        int index;
        if (item instanceof Fragment) {
            Iterator iterator = tabItems.iterator();
            index = 0;
            while (iterator.hasNext()) {
                int index1 = index + 1;
                // A negative counter means it wrapped past Integer.MAX_VALUE, which is reported as
                // index overflow.
                if (index < 0) {
                    CloudAccountHelper.throwIndexOverflow();
                    throw null;
                }
                if (Intrinsics.areEqual(item, ((TabItem) iterator.next()).fragment)) {
                    return index;
                }
                index = index1;
            }
        }

        // Non-fragments and fragments absent from the list fall back to the superclass answer.
        return super.getItemPosition(item);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (state == 0) {
            subTabWidget.setIsViewPagerScroll(false);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (syncWithViewPager) {
            subTabWidget.setIsViewPagerScroll(true);

            if (positionOffsetPixels >= 0) {
                subTabWidget.setSubTabScrollingOffsets(position, positionOffset);
            }
        }

        // Syncing resumes once the pager rests exactly on the page a tab click chose: after a
        // click from tab 0 to tab 3, offsets are not forwarded until the offset is 0 and the
        // current item is 3.
        if (positionOffset == 0.0F && lastSelectedPosition == viewPager.getCurrentItem()) {
            syncWithViewPager = true;
            subTabWidget.setIsViewPagerScroll(false);
        }
    }

    @Override
    public final void onPageSelected(int i) {
        subTabWidget.setSubTabSelected(i);
    }

    @Override
    public final void onSubTabSelected(HwSubTab subTab) {
        Intrinsics.checkNotNullParameter(subTab, "subTab");
        // Only appearance 1 pauses offset syncing; other appearances keep forwarding offsets
        // during the jump.
        if (subTabWidget.getSubTabAppearance() == 1) {
            syncWithViewPager = false;
            lastSelectedPosition = subTab.getPosition();
        }

        Object tag = subTab.getTag();
        TabItem tabItem;
        if (tag instanceof TabItem) {
            tabItem = (TabItem) tag;
        } else {
            tabItem = null;
        }

        if (tabItem != null) {
            int size = tabItems.size();
            for (int i = 0; i < size; i++) {
                if (Intrinsics.areEqual(tabItems.get(i), tabItem)) {
                    // The data set is notified before the jump, and false switches pages without
                    // smooth scrolling; a tag matching no entry leaves the pager where it is.
                    notifyDataSetChanged();
                    viewPager.setCurrentItem(i, false);
                    return;
                }
            }
        }
    }

    @Override
    public final void onSubTabUnselected(HwSubTab subTab) {
        Intrinsics.checkNotNullParameter(subTab, "subTab");
    }

    @Override
    public final void onSubTabReselected(HwSubTab subTab) {
        int throttled;
        Intrinsics.checkNotNullParameter(subTab, "subTab");

        if (reselectReady) {
            long elapsed = System.currentTimeMillis() - lastReselectTime;
            // With the 20 ms interval, an event tracked at 1000 ms blocks a reselect at 1015 ms
            // but not one at 1025 ms; lastReselectTime moves only when a reselect is accepted.
            if (elapsed < reselectIntervalMillis) {
                throttled = 1;
            } else {
                lastReselectTime = System.currentTimeMillis();
                throttled = 0;
            }

            if (throttled == 0) {
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap();
                Object tag = subTab.getTag();

                TabItem tab;
                if (tag instanceof TabItem) {
                    tab = (TabItem) tag;
                } else {
                    tab = null;
                }

                // The accepted time is already recorded, so a tab without a TabItem tag still
                // opens a new throttle window without sending anything.
                if (tab != null) {
                    linkedHashMap.put("tab_id", tab.tabId);
                    linkedHashMap.put("tab_name", tab.tabName);
                    linkedHashMap.put("tp_id", "SD7");
                    linkedHashMap.put("tp_name", "merge_rank");
                    linkedHashMap.put("event_type", "1");
                    TrackManagerImpl.instance.trackEvent(0, "880603010008", linkedHashMap);
                }
            }
        }

        reselectReady = true;
    }

    public SubTabPagerAdapter(FragmentManager fragmentManager2, HwViewPager viewPager, HwSubTabWidget subTabWidget) {
        super(fragmentManager2);
        this.viewPager = viewPager;
        this.subTabWidget = subTabWidget;
        this.tabItems = new ArrayList<TabItem>();
        this.syncWithViewPager = true;
        this.reselectIntervalMillis = 20L;

        subTabWidget.setOnSubTabChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // The adapter is set while the list is still empty, so the pager starts with no pages.
        viewPager.setAdapter(this);
    }

    public static final class TabItem {
        
        public Fragment fragment;

        public String tabId;

        public String tabName;

        public TabItem(Fragment fragment, String tabId, String tabName) {
            this.fragment = fragment;
            this.tabId = tabId;
            this.tabName = tabName;
        }

    }
}
