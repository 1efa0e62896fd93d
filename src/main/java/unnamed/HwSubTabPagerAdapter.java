/*
 * Drives a HwViewPager of fragments from a list of SubTabInfo entries and keeps it in step with a
 * HwSubTabWidget. The constructor registers the adapter as listener on both views, so tab taps
 * move the pager, page changes select tabs, and scroll offsets slide the tab indicator. Each
 * HwSubTab carries its SubTabInfo as its tag, which is how tab events map back to list positions.
 * Removing a fragment drops its tabs and list entries, and reselecting a tab sends a tracking
 * event.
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

public final class HwSubTabPagerAdapter extends HwFragmentPagerAdapter implements HwSubTabWidget.OnSubTabChangeListener,
        HwViewPager.OnPageChangeListener {
    /**
     * Backing list of SubTabInfo entries; its order defines page positions for every adapter
     * query.
     */
    public final ArrayList subTabInfos;
    public final HwViewPager viewPager;
    public final HwSubTabWidget subTabWidget;
    /**
     * While false, onPageScrolled stops forwarding scroll offsets to the widget; onSubTabSelected
     * clears it and onPageScrolled sets it again.
     */
    public boolean isSubTabSyncEnabled;
    public int selectedSubTabPosition;
    public long lastReselectTime;
    public long reselectIntervalMs;
    public boolean subTabReselectArmed;

    public HwSubTabPagerAdapter(FragmentManager fragmentManager, HwViewPager hwViewPager, HwSubTabWidget subTabWidget) {
        super(fragmentManager);
        viewPager = hwViewPager;
        this.subTabWidget = subTabWidget;
        subTabInfos = new ArrayList();
        isSubTabSyncEnabled = true;
        // Reselects less than 20 ms after the last tracked one are dropped.
        reselectIntervalMs = 20L;
        subTabWidget.setOnSubTabChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(this);
    }

    /**
     * Removes sub tabs whose tag holds the given fragment, then drops matching subTabInfos
     * entries, logs the outcome with the new size, and calls notifyDataSetChanged so
     * getItemPosition reports the fragment as gone.
     */
    public final void removeFragment(Fragment fragment) {
        int subTabCount = subTabWidget.getSubTabCount();
        for (int i = 0; i < subTabCount; i++) {
            // Tabs without a SubTabInfo tag yield a null fragment here, so they match only when
            // the argument itself is null.
            HwSubTab subTabAt = subTabWidget.getSubTabAt(i);
            Object tag;
            if (subTabAt != null) {
                tag = subTabAt.getTag();
            } else {
                tag = null;
            }
            SubTabInfo subTabInfo;
            if (tag instanceof SubTabInfo) {
                subTabInfo = (SubTabInfo) tag;
            } else {
                subTabInfo = null;
            }
            SubTabInfo subTabInfo2 = subTabInfo;
            Fragment fragment2;
            if (subTabInfo2 != null) {
                fragment2 = subTabInfo2.fragment;
            } else {
                fragment2 = null;
            }
            if (Intrinsics.areEqual(fragment2, fragment)) {
                Logger.Companion.i("HwSubTabPagerAdapter remove subTab success");
                subTabWidget.removeSubTab(subTabAt);
            }
        }
        ArrayList arrayList = subTabInfos;
        FragmentMatchFunction fragmentMatchFunction = new FragmentMatchFunction(fragment);
        // Drops all entries whose fragment equals the argument; the result is false when none
        // matched.
        boolean removeIf = arrayList.removeIf(new FunctionPredicate(fragmentMatchFunction));
        int size = subTabInfos.size();
        StringBuilder sb = new StringBuilder();
        sb.append("HwSubTabPagerAdapter remove subTabInfo result = ");
        sb.append(removeIf);
        sb.append(",mSubTabsSize = ");
        sb.append(size);
        Logger.Companion.i(sb.toString());
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return subTabInfos.size();
    }

    @Override
    public final Fragment getItem(int position) {
        boolean inRange;
        int size = subTabInfos.size();
        if (position >= 0 && position < size) {
            inRange = true;
        } else {
            inRange = false;
        }
        if (inRange) {
            return ((SubTabInfo) subTabInfos.get(position)).fragment;
        }
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return ((SubTabInfo) subTabInfos.get(position)).fragment.hashCode();
    }

    @Override
    public final int getItemPosition(Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        if (p0 instanceof Fragment) {
            Iterable iterable = subTabInfos;
            int i = 0;
            for (Object next : iterable) {
                int i2 = i + 1;
                // The index turns negative only after int overflow, where the helper raises an
                // error.
                if (i < 0) {
                    CloudAccountHelper.throwIndexOverflow();
                    throw null;
                }
                if (Intrinsics.areEqual(p0, ((SubTabInfo) next).fragment)) {
                    return i;
                }
                i = i2;
            }
        }
        // POSITION_NONE: the fragment is no longer held by this adapter
        return -2;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // State 0 ends the widget's view-pager-scroll mode set in onPageScrolled.
        if (state == 0) {
            subTabWidget.setIsViewPagerScroll(false);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        boolean offsetIsZero;
        if (isSubTabSyncEnabled) {
            if (positionOffset == 0.0f) {
                offsetIsZero = true;
            } else {
                offsetIsZero = false;
            }
            // A zero offset with zero pixels means the pager is at rest, so nothing is forwarded
            // and the method returns early.
            if (offsetIsZero) {
                if (positionOffsetPixels == 0) {
                    return;
                }
            }
            subTabWidget.setIsViewPagerScroll(true);
            if (positionOffsetPixels >= 0) {
                subTabWidget.setSubTabScrollingOffsets(position, positionOffset);
            }
        }
        // Sync resumes once the pager rests on the position stored by onSubTabSelected; selecting
        // tab 3 stores 3, and the first zero-offset callback with current item 3 re-enables it.
        if (positionOffset == 0.0f) {
            if (selectedSubTabPosition == viewPager.getCurrentItem()) {
                isSubTabSyncEnabled = true;
                subTabWidget.setIsViewPagerScroll(false);
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        subTabWidget.setSubTabSelected(position);
    }

    @Override
    public final void onSubTabReselected(HwSubTab subTab) {
        boolean withinInterval;
        Intrinsics.checkNotNullParameter(subTab, "subTab");
        if (subTabReselectArmed) {
            boolean throttled = false;
            // Ignore reselects that arrive within the throttle interval
            if (System.currentTimeMillis() - lastReselectTime < reselectIntervalMs) {
                withinInterval = true;
            } else {
                withinInterval = false;
            }
            if (!withinInterval) {
                lastReselectTime = System.currentTimeMillis();
            } else {
                throttled = true;
            }
            if (!throttled) {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Object tag = subTab.getTag();
                SubTabInfo subTabInfo = null;
                if (tag instanceof SubTabInfo) {
                    subTabInfo = (SubTabInfo) tag;
                }
                String tabId = subTabInfo != null ? subTabInfo.tabId : null;
                // The hashCode switch is confirmed by equals, so only ids "1", "9" and "11" add
                // top-tab fields; other or missing ids send only the common fields.
                if (tabId != null) {
                    int hashCode = tabId.hashCode();
                    if (hashCode != 49) {
                        if (hashCode != 57) {
                            if (hashCode == 1568 && tabId.equals("11")) {
                                linkedHashMap.put("top_tab_id", "11");
                                linkedHashMap.put("top_tab_name", "newGameService");
                                linkedHashMap.put("tp_id", "SE4");
                                linkedHashMap.put("tp_name", "home_game_page");
                            }
                        } else if (tabId.equals("9")) {
                            linkedHashMap.put("top_tab_id", "9");
                            linkedHashMap.put("top_tab_name", "newRecommendedService");
                            linkedHashMap.put("tp_id", "SB7");
                            linkedHashMap.put("tp_name", "home_new_page");
                        }
                    } else if (tabId.equals("1")) {
                        linkedHashMap.put("top_tab_id", "1");
                        linkedHashMap.put("top_tab_name", "recommendService");
                        linkedHashMap.put("tp_id", "S02");
                        linkedHashMap.put("tp_name", "home_recommended_service_page");
                    }
                }
                linkedHashMap.put("bottom_tab_id", "3");
                linkedHashMap.put("bottom_tab_name", "home");
                linkedHashMap.put("event_type", "1");
                linkedHashMap.put("main_page_jump_source", "0");
                TrackManagerImpl.instance.trackEvent(0, "880601119", linkedHashMap);
            }
        }
        subTabReselectArmed = true;
    }

    @Override
    public final void onSubTabSelected(HwSubTab subTab) {
        Intrinsics.checkNotNullParameter(subTab, "subTab");
        if (subTabWidget.getSubTabAppearance() == 1) {
            isSubTabSyncEnabled = false;
            selectedSubTabPosition = subTab.getPosition();
        }
        Object tag = subTab.getTag();
        SubTabInfo subTabInfo;
        if (tag instanceof SubTabInfo) {
            subTabInfo = (SubTabInfo) tag;
        } else {
            subTabInfo = null;
        }
        SubTabInfo subTabInfo2 = subTabInfo;
        if (subTabInfo2 != null) {
            int size = subTabInfos.size();
            for (int i = 0; i < size; i++) {
                if (Intrinsics.areEqual(subTabInfos.get(i), subTabInfo2)) {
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

    /**
     * Pairs a page fragment with its tab id; one instance sits both in subTabInfos and as the
     * HwSubTab tag, and equals is not overridden.
     */
    public static final class SubTabInfo {
        public Fragment fragment;
        public String tabId;

        public SubTabInfo(Fragment fragment, String tabId) {
            this.fragment = fragment;
            this.tabId = tabId;
        }
    }
}
