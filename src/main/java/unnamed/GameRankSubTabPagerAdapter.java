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

/**
 * 排行页面适配器
 * (The games rank tab's sub-tab adapter: a copy of RankPagerAdapter.2.java, whose class name
 * clashes with the card rank tab's RankPagerAdapter, under the name its callers and log tag use.)
 */
public final class GameRankSubTabPagerAdapter extends HwFragmentPagerAdapter implements HwSubTabWidget.OnSubTabChangeListener, HwViewPager.OnPageChangeListener {
    /**
     * Tab index last chosen by a tap while the tab strip's appearance is 1. onPageScrolled resumes
     * syncing only once the pager settles on this page.
     */
    public int lastSubTabPosition;
    /**
     * Stays false until the first onSubTabReselected call, which only sets it and reports nothing.
     */
    public boolean reselectArmed;
    public long lastReselectTime;
    public final HwViewPager viewPager;
    public final HwSubTabWidget subTabWidget;
    /**
     * Boxed so it can be null; onSubTabSelected treats null as true (smooth scroll).
     */
    public Boolean smoothScrollOnSelect;
    public final ArrayList<GameRankSubTabPagerAdapter.TabEntry> tabs;
    /**
     * While false, pager scroll offsets are not forwarded to the tab strip. A tap clears it, and
     * it is set again once the pager settles on the tapped page.
     */
    public boolean syncWithPager;
    public long reselectIntervalMs;

    /**
     * Returns "" when the current item has no entry in tabs, for example when tabs is empty. The
     * exception is swallowed on purpose.
     */
    public final String getCurrentTabId() {
        String currentTabId = "";
        try {
            currentTabId = ((GameRankSubTabPagerAdapter.TabEntry) this.tabs.get(this.viewPager.getCurrentItem())).tabId;
        } catch (Exception e) {
            // 当前位置无效时保持空字符串
        }
        Logger.Companion.d("GameRankSubTabPagerAdapter", "getCurrentTabId topTabId=" + currentTabId);
        return currentTabId;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Out-of-range positions yield null instead of throwing.
        int size = tabs.size();
        boolean inRange = position >= 0 && position < size;
        return inRange ? ((GameRankSubTabPagerAdapter.TabEntry) tabs.get(position)).fragment : null;
    }

    @Override
    public long getItemId(int position) {
        // The id follows the fragment's hashCode, so giving a TabEntry a new fragment gives the
        // page a new id. An invalid position throws.
        return (long) ((GameRankSubTabPagerAdapter.TabEntry) tabs.get(position)).fragment.hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returns the index of the tab that owns this fragment. Objects that are not fragments, or
        // fragments no longer in tabs, fall back to the superclass answer. The negative-index
        // check only fires if the counter wraps past Integer.MAX_VALUE.
        Intrinsics.checkNotNullParameter(object, "p0");
        if (object instanceof Fragment) {
            int i = 0;
            for (Object t : tabs) {
                int currentIndex = i++;
                if (currentIndex < 0) {
                    CloudAccountHelper.throwIndexOverflow();
                    throw null;
                }

                if (Intrinsics.areEqual(object, ((GameRankSubTabPagerAdapter.TabEntry) t).fragment)) {
                    return currentIndex;
                }
            }
        }

        return super.getItemPosition(object);
    }

    @Override
    public void onPageSelected(int position) {
        this.subTabWidget.setSubTabSelected(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Skipped while a tap-driven jump is in progress, so the strip indicator is not moved by
        // intermediate offsets.
        if (this.syncWithPager) {
            this.subTabWidget.setIsViewPagerScroll(true);
            if (positionOffsetPixels >= 0) {
                this.subTabWidget.setSubTabScrollingOffsets(position, positionOffset);
            }
        }

        boolean settled = positionOffset == 0.0F;
        // Sync resumes only when the scroll has fully settled (offset exactly 0) on the page last
        // tapped.
        if (settled && this.lastSubTabPosition == this.viewPager.getCurrentItem()) {
            this.syncWithPager = true;
            this.subTabWidget.setIsViewPagerScroll(false);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 0 is the idle state; the strip is told the pager is no longer scrolling.
        if (state == 0) {
            this.subTabWidget.setIsViewPagerScroll(false);
        }

    }

    @Override
    public void onSubTabUnselected(HwSubTab subTab) {
        Intrinsics.checkNotNullParameter(subTab, "subTab");
    }

    @Override
    public void onSubTabSelected(HwSubTab subTab) {
        Intrinsics.checkNotNullParameter(subTab, "subTab");
        // Only appearance 1 suspends scroll syncing for tap navigation.
        if (this.subTabWidget.getSubTabAppearance() == 1) {
            this.syncWithPager = false;
            this.lastSubTabPosition = subTab.getPosition();
        }

        Object tag = subTab.getTag();
        GameRankSubTabPagerAdapter.TabEntry entry;
        // Tabs whose tag is not a TabEntry never move the pager.
        if (tag instanceof GameRankSubTabPagerAdapter.TabEntry) {
            entry = (GameRankSubTabPagerAdapter.TabEntry) tag;
        } else {
            entry = null;
        }

        if (entry != null) {
            int size = this.tabs.size();

            for (int index = 0; index < size; ++index) {
                // TabEntry does not override equals, so the tag must be the same instance stored
                // in tabs.
                if (Intrinsics.areEqual(this.tabs.get(index), entry)) {
                    // Refreshes the pager before jumping, so a tab added since the last refresh is
                    // already counted.
                    this.notifyDataSetChanged();
                    HwViewPager pager = this.viewPager;
                    Boolean smoothScroll = this.smoothScrollOnSelect;
                    pager.setCurrentItem(index, smoothScroll != null ? smoothScroll : true);
                    return;
                }
            }
        }

    }

    @Override
    public void onSubTabReselected(HwSubTab subTab) {
        Intrinsics.checkNotNullParameter(subTab, "subTab");
        // 第一次回调只做标记，之后的重复点击才上报
        if (this.reselectArmed) {
            boolean throttled;
            // lastReselectTime moves only when an event is reported, so repeated taps within
            // reselectIntervalMs of that report are dropped.
            if (System.currentTimeMillis() - this.lastReselectTime < this.reselectIntervalMs) {
                throttled = true;
            } else {
                this.lastReselectTime = System.currentTimeMillis();
                throttled = false;
            }

            if (!throttled) {
                Object tag = subTab.getTag();
                GameRankSubTabPagerAdapter.TabEntry entry;
                if (tag instanceof GameRankSubTabPagerAdapter.TabEntry) {
                    entry = (GameRankSubTabPagerAdapter.TabEntry) tag;
                } else {
                    entry = null;
                }

                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("tp_id", "SB8");
                params.put("tp_name", "rank_game_page");
                String categoryCode;
                if (entry != null) {
                    categoryCode = entry.tabId;
                } else {
                    categoryCode = null;
                }

                // A tab without a TabEntry tag reports an empty category_code instead of null.
                if (categoryCode == null) {
                    categoryCode = "";
                }

                params.put("category_code", categoryCode);
                params.put("category_name", subTab.getText().toString());
                params.put("event_type", "1");
                TrackManagerImpl.INSTANCE.trackEvent(0, "880601128", params);
            }
        }

        // Armed after every call, including throttled ones.
        this.reselectArmed = true;
    }

    public GameRankSubTabPagerAdapter(FragmentManager fragmentManager, HwViewPager viewPager, HwSubTabWidget subTabWidget) {
        super(fragmentManager);
        //滑动 需要动画
        this.smoothScrollOnSelect = true;
        // tabs must exist before setAdapter below, because attaching the adapter can call
        // getCount. It starts empty; callers fill it and then call notifyDataSetChanged.
        this.tabs = new ArrayList<>();
        this.syncWithPager = true;
        //重复点击 20ms 内只上报一次
        this.reselectIntervalMs = 20L;
        this.viewPager = viewPager;
        this.subTabWidget = subTabWidget;
        subTabWidget.setOnSubTabChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(this);
    }

    /**
     * Equality is identity; onSubTabSelected depends on this when matching tags.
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
