/*
 * Keeps a sub-tab strip and a view pager in step over one list of TabEntry pairs, each holding a
 * fragment and a tab id; the page count is the list size. The constructor registers this object as
 * the listener on both widgets and as the pager's adapter. Tapping a tab moves the pager to that
 * entry's index, a page change selects the matching tab, and pager scrolling moves the tab
 * indicator unless a tap has paused it. Reselecting a tab sends a tracking event.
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
import kotlin.jvm.internal.Intrinsics;

public final class RankSubTabPagerAdapter extends HwFragmentPagerAdapter implements HwSubTabWidget.OnSubTabChangeListener, HwViewPager.OnPageChangeListener {

    public final HwViewPager viewPager;

    public final HwSubTabWidget subTabWidget;

    public final PageInfo pageInfo;

    public final ArrayList<TabEntry> tabs;

    public long lastReselectTime;

    /**
     * While false, scroll callbacks do not move the tab indicator. A tab tap in appearance 1
     * clears it, and the pager settling at selectedPosition with zero offset sets it again.
     */
    public boolean scrollSyncEnabled;

    public int selectedPosition;

    /**
     * Starts false, so the first reselect after construction is never tracked; every reselect call
     * then sets it true.
     */
    public boolean reselectAllowed;

    public RankSubTabPagerAdapter(FragmentManager fragmentManager, HwViewPager hwViewPager, HwSubTabWidget hwSubTabWidget, PageInfo pageInfo) {
        super(fragmentManager);
        this.viewPager = hwViewPager;
        this.subTabWidget = hwSubTabWidget;
        this.pageInfo = pageInfo;
        this.tabs = new ArrayList<>();
        this.scrollSyncEnabled = true;
        hwSubTabWidget.setOnSubTabChangeListener(this);
        hwViewPager.addOnPageChangeListener(this);
        hwViewPager.setAdapter(this);
    }

    public final String getTopTabId() {
        String tabId = "";
        try {
            // Any exception, such as an empty list or a current item past the end of the list,
            // leaves the empty default id.
            tabId = tabs.get(viewPager.getCurrentItem()).tabId;
        } catch (Exception e) {
        }
        Logger.Companion companion = Logger.Companion;
        companion.d("RankSubTabPagerAdapter", "getCurrentTabId topTabId=" + tabId);
        return tabId;
    }

    @Override
    public final int getCount() {
        return tabs.size();
    }

    @Override
    public final long getItemId(int position) {
        // The fragment's hashCode serves as the item id, so two entries that hold the same
        // fragment share an id.
        return this.tabs.get(position).fragment.hashCode();
    }

    /**
     * Returns the index of the first entry whose fragment equals the given object, for example 2
     * for the third tab's fragment. A non-fragment or an unknown fragment falls back to the
     * superclass position.
     */
    @Override
    public final int getItemPosition(Object p0) {
        Object objE = p0;
        if (objE instanceof Fragment) {
            ArrayList<TabEntry> arrayList = this.tabs;
            int i = 0;
            for (Object obj : arrayList) {
                int i2 = i + 1;
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (Intrinsics.areEqual(objE, ((TabEntry) obj).fragment)) {
                    return i;
                }
                i = i2;
            }
        }
        return super.getItemPosition(p0);
    }

    @Override
    public final Fragment getItem(int position) {
        if (position >= 0 && position < this.tabs.size()) {
            return this.tabs.get(position).fragment;
        }
        return null;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (state == 0) {
            subTabWidget.setIsViewPagerScroll(false);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (scrollSyncEnabled) {
            subTabWidget.setIsViewPagerScroll(true);
            if (positionOffsetPixels >= 0) {
                subTabWidget.setSubTabScrollingOffsets(position, positionOffset);
            }
        }
        // Sync resumes only when offset is exactly 0 and the current item equals selectedPosition.
        // Example: a tap on tab 3 sets selectedPosition to 3 and pauses sync; setCurrentItem then
        // scrolls the pager, and a callback with offset 0 while the current item is 3 turns sync
        // back on.
        if (!(positionOffset == 0.0f) || selectedPosition != viewPager.getCurrentItem()) {
            return;
        }
        scrollSyncEnabled = true;
        subTabWidget.setIsViewPagerScroll(false);
    }

    @Override
    public final void onPageSelected(int position) {
        subTabWidget.setSubTabSelected(position);
    }

    @Override
    public final void onSubTabReselected(HwSubTab subTab) {
        if (reselectAllowed) {
            // Reselections within 20 ms of the last reported one are not reported
            boolean z = false;
            if (System.currentTimeMillis() - this.lastReselectTime < 20) {
                z = true;
            }
            if (!z) {
                this.lastReselectTime = System.currentTimeMillis();
                // The tab's tag should hold its TabEntry. When it does not, or when the entry's id
                // is null, category_code is sent as an empty string.
                Object tag = subTab.getTag();
                TabEntry entry = tag instanceof TabEntry ? (TabEntry) tag : null;
                LinkedHashMap<String, String> binding = new LinkedHashMap<>();
                binding.put("tp_id", this.pageInfo.getTpId());
                binding.put("tp_name", this.pageInfo.getTpName());
                String categoryCode = entry != null ? entry.tabId : null;
                if (categoryCode == null) {
                    categoryCode = "";
                }
                binding.put("category_code", categoryCode);
                binding.put("category_name", subTab.getText().toString());
                binding.put("event_type", "1");
                TrackManagerImpl.INSTANCE.trackEvent(0, "880601128", binding);
            }
        }
        reselectAllowed = true;
    }

    @Override
    public final void onSubTabSelected(HwSubTab subTab) {
        // In appearance 1 the tapped position is saved and scroll sync is paused, so the animated
        // pager scroll does not move the indicator across the tabs in between.
        if (subTabWidget.getSubTabAppearance() == 1) {
            scrollSyncEnabled = false;
            selectedPosition = subTab.getPosition();
        }
        Object tag = subTab.getTag();
        TabEntry entry = tag instanceof TabEntry ? (TabEntry) tag : null;
        if (entry == null) {
            return;
        }
        ArrayList<TabEntry> arrayList = this.tabs;
        int i = 0;
        int size = arrayList.size();
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else {
                // TabEntry does not override equals, so this finds the same entry object, not
                // merely an entry with an equal tab id.
                if (Intrinsics.areEqual(this.tabs.get(i), entry)) {
                    break;
                } else {
                    i++;
                }
            }
        }
        if (i == -1) {
            return;
        }
        // The pager is refreshed from the tabs list before it moves to index i with a smooth
        // scroll.
        notifyDataSetChanged();
        viewPager.setCurrentItem(i, true);
    }

    @Override
    public final void onSubTabUnselected(HwSubTab subTab) {
    }

    /**
     * Pairs a page fragment with the tab id that getTopTabId returns and that is sent as
     * category_code.
     */
    public static final class TabEntry {

        public Fragment fragment;

        public String tabId;

        public TabEntry(Fragment fragment, String tabId) {
            this.fragment = fragment;
            this.tabId = tabId;

        }
    }
}
