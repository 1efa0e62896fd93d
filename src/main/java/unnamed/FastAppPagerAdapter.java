/*
 * Keeps a fragment pager and a sub-tab strip in step, and sends a tracking event when a tab is
 * reselected. The adapter registers itself as listener on both widgets and serves fragments from
 * the items list. Selecting a sub-tab moves the pager, while pager scrolling or selection moves
 * the tab indicator. In tab appearance mode 1, a tap turns off scroll syncing until the pager
 * settles on the tapped page, so the indicator does not follow the scroll in between. Reselects
 * build the tracking event from the tab's id, with a short time throttle.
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class FastAppPagerAdapter extends HwFragmentPagerAdapter implements HwSubTabWidget.OnSubTabChangeListener, HwViewPager.OnPageChangeListener {

    public final HwViewPager viewPager;
    public final HwSubTabWidget subTabWidget;
    /**
     * Holds TabItem entries in page order; it starts empty, so the pager shows nothing until
     * callers add items and notify the adapter.
     */
    public final ArrayList items;
    /**
     * When false, pager scroll offsets are not forwarded to the strip; a tap in appearance mode 1
     * clears it, and it is restored once the pager rests on selectedSubTabPosition.
     */
    public boolean scrollSyncEnabled;
    public int selectedSubTabPosition;
    /**
     * Starts false, so the very first reselect is never reported; it only arms the throttle.
     */
    public boolean firstReselectHandled;
    public long lastReselectTime;
    public long reselectIntervalMs;

    public FastAppPagerAdapter(FragmentManager fragmentManager, HwViewPager viewPager, HwSubTabWidget subTabWidget) {
        super(fragmentManager);
        this.viewPager = viewPager;
        this.subTabWidget = subTabWidget;
        this.items = new ArrayList();
        this.scrollSyncEnabled = true;
        this.reselectIntervalMs = 20L;
        subTabWidget.setOnSubTabChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // Listeners are attached before the adapter is set, so callbacks caused by setting the
        // adapter already reach this object.
        viewPager.setAdapter(this);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Fragment getItem(int position) {
        boolean i = (position >= 0 && position < items.size());
        // Out-of-range positions return null instead of throwing.
        return i ? ((TabItem) items.get(position)).fragment : null;
    }

    @Override
    public final long getItemId(int i) {
        // Ids come from the fragment's hash code, so a page keeps its id when it moves, and two
        // items sharing one fragment share an id.
        return ((TabItem) items.get(i)).fragment.hashCode();
    }

    /**
     * Gives the current index of a fragment still in items, so the pager can relocate it on
     * notifyDataSetChanged; anything else gets the base adapter's answer.
     */
    @Override
    public final int getItemPosition(Object any) {
        Intrinsics.checkNotNullParameter(any, "");
        if (any instanceof Fragment) {
            Iterator iterator = items.iterator();
            int nextIndex = 0;
            while (iterator.hasNext()) {
                int index = nextIndex++;
                // Guards against the index counter wrapping past Integer.MAX_VALUE.
                if (index < 0) {
                    CloudAccountHelper.throwIndexOverflow();
                    throw null;
                }
                if (Intrinsics.areEqual(any, ((TabItem) iterator.next()).fragment)) {
                    return index;
                }
            }
        }
        return super.getItemPosition(any);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // State 0 is idle; once scrolling stops, the strip is told the pager is no longer
        // scrolling.
        if (state == 0) {
            subTabWidget.setIsViewPagerScroll(false);
        }
    }

    @Override
    public final void onPageScrolled(int pos, float offset, int offsetPx) {
        if (scrollSyncEnabled) {
            subTabWidget.setIsViewPagerScroll(true);
            // Negative pixel offsets are not forwarded to the strip.
            if (offsetPx >= 0) {
                subTabWidget.setSubTabScrollingOffsets(pos, offset);
            }
        }
        boolean resetScroll = offset == 0.0f;
        // Syncing comes back only when the pager rests exactly on a page (offset 0) that is the
        // page the tapped tab asked for; resting anywhere else leaves syncing off.
        if (resetScroll && selectedSubTabPosition == viewPager.getCurrentItem()) {
            scrollSyncEnabled = true;
            subTabWidget.setIsViewPagerScroll(false);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        subTabWidget.setSubTabSelected(position);
    }

    @Override
    public final void onSubTabReselected(HwSubTab hwSubTab) {
        Intrinsics.checkNotNullParameter(hwSubTab, "subTab");
        if (firstReselectHandled) {
            // Reselects arriving within reselectIntervalMs of the last reported one are ignored
            boolean time;
            // Example with the default 20 ms: a reselect at 1000 ms is reported and stamps the
            // time, one at 1015 ms is dropped, and one at 1025 ms is reported. Dropped reselects
            // do not update the stamp.
            if (System.currentTimeMillis() - lastReselectTime < reselectIntervalMs) {
                time = true;
            } else {
                lastReselectTime = System.currentTimeMillis();
                time = false;
            }
            if (!time) {
                LinkedHashMap stringStringMap = new LinkedHashMap();
                Object tag = hwSubTab.getTag();
                String topId = null;
                TabItem tabItem = (tag instanceof TabItem) ? (TabItem) tag : null;
                if (tabItem != null) {
                    topId = tabItem.tabId;
                }
                if (topId != null) {
                    // Switches on String hash codes: 50, 51 and 1567 are the hashes of "2", "3"
                    // and "10", and equals guards against collisions. Unknown or missing ids are
                    // only logged, and the event is still sent without top-tab fields.
                    int hashCode = topId.hashCode();
                    if (hashCode != 50) {
                        if (hashCode != 51) {
                            if (hashCode == 1567 && topId.equals("10")) {
                                stringStringMap.put("top_tab_id", "10");
                                stringStringMap.put("top_tab_name", "rankIconService");
                                stringStringMap.put("", "");
                                String string = "tp_name";
                                String stringValue = "rank_icon_service_page";
                                Map map = (Map) stringStringMap;
                                map.put(string, stringValue);
                            } else {
                                Logger.Companion.d("HwFastServiceSubTabPagerAdapter", "topTabId not found");
                            }
                        } else if (topId.equals("3")) {
                            stringStringMap.put("top_tab_id", "3");
                            stringStringMap.put("top_tab_name", "categoricalIconService");
                            stringStringMap.put("", "");
                            String string = "tp_name";
                            String stringValue = "categorical_icon_service_page";
                            Map map = (Map) stringStringMap;
                            map.put(string, stringValue);
                        } else {
                            Logger.Companion.d("HwFastServiceSubTabPagerAdapter", "topTabId not found");
                        }
                    } else if (topId.equals("2")) {
                        stringStringMap.put("top_tab_id", "2");
                        stringStringMap.put("top_tab_name", "featuredIconService");
                        stringStringMap.put("", "");
                        String string = "tp_name";
                        String stringValue = "featured_icon_service_page";
                        Map map = (Map) stringStringMap;
                        map.put(string, stringValue);
                    } else {
                        Logger.Companion.d("HwFastServiceSubTabPagerAdapter", "topTabId not found");
                    }
                } else {
                    Logger.Companion.d("HwFastServiceSubTabPagerAdapter", "topTabId not found");
                }
                // Bottom-tab and event fields are added to every reported reselect, whatever the
                // top tab.
                Map map = (Map) stringStringMap;
                map.put("bottom_tab_id", "1");
                map.put("bottom_tab_name", "fastService");
                map.put("event_type", "1");
                map.put("main_page_jump_source", "0");
                TrackManagerImpl.instance.trackEvent(0, "", stringStringMap);
            }
        }
        firstReselectHandled = true;
    }

    @Override
    public final void onSubTabSelected(HwSubTab subTab) {
        Intrinsics.checkNotNullParameter(subTab, "subTab");
        // In appearance 1, scroll offsets stop driving the strip while the pager travels to the
        // tapped page.
        if (subTabWidget.getSubTabAppearance() == 1) {
            scrollSyncEnabled = false;
            selectedSubTabPosition = subTab.getPosition();
        }
        Object tag = subTab.getTag();
        TabItem item = (tag instanceof TabItem) ? (TabItem) tag : null;
        if (item == null) {
            return;
        }
        int idx = 0;
        int count = items.size();
        while (true) {
            if (idx < count) {
                // TabItem does not override equals, so only the exact tag object matches; a tag
                // not in items leaves the pager where it is.
                if (Intrinsics.areEqual(items.get(idx), item)) {
                    // The adapter is refreshed before the jump, and the jump is immediate, not
                    // animated.
                    notifyDataSetChanged();
                    viewPager.setCurrentItem(idx, false);
                    break;
                }
                idx++;
            } else {
                break;
            }
        }
    }

    @Override
    public final void onSubTabUnselected(HwSubTab subTab) {
        Intrinsics.checkNotNullParameter(subTab, "subTab");
    }

    public static final class TabItem {
        public Fragment fragment;
        public String tabId;

        public TabItem(Fragment fragment, String str) {
            this.fragment = fragment;
            this.tabId = str;
        }
    }
}
