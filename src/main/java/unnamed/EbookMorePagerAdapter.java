/*
 * Keeps an HwViewPager of fragment pages and an HwSubTabWidget row of tabs in step, and reports
 * sub-category clicks for tracking. The constructor registers the adapter as listener on both
 * widgets and installs itself as the pager's adapter, so every page comes from items, which this
 * class only reads. Tapping a tab finds its PageTab in items and moves the pager there. A page
 * change selects the matching tab and, once firstLoad is cleared, reports that page's category and
 * title. allowPageScrollSync and selectedPosition stop the tab strip from following swipe offsets
 * while a tab-driven page jump is under way.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategory;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.uikit.hwsubtab.widget.HwSubTab;
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;
import com.hihonor.uikit.hwviewpager.widget.HwFragmentPagerAdapter;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class EbookMorePagerAdapter extends HwFragmentPagerAdapter implements HwSubTabWidget.OnSubTabChangeListener, HwViewPager.OnPageChangeListener {
    /**
     * Time in milliseconds of the last accepted reselection; a reselection less than 20 ms after
     * it is ignored.
     */
    public long lastClickTime;
    /**
     * While false, pager scroll offsets are not passed to the tab strip. It is cleared when a tab
     * is chosen in appearance mode 1 and set again once the pager rests on selectedPosition.
     */
    public boolean allowPageScrollSync = true;
    /**
     * True until the first tab reselection; while true, onPageSelected moves the tab but sends no
     * report, so the initial selection is not counted as a click.
     */
    public boolean firstLoad = true;
    /**
     * Target page of the last tab selection made in appearance mode 1, compared with the pager's
     * current item to tell when that jump has finished.
     */
    public int selectedPosition;
    /**
     * Pages in display order: pager position i, getItem(i) and getItemId(i) all refer to index i
     * here.
     */
    public final ArrayList<PageTab> items = new ArrayList<>();

    public final HwSubTabWidget subTabWidget;

    public final HwViewPager viewPager;

    /**
     * One page: its fragment plus the title and category that go into the click report. A
     * sub-tab's tag is expected to be its PageTab, so tab events can be mapped back to items.
     */
    public static final class PageTab {

        public Fragment fragment;

        public String title;

        public String category;

        public PageTab(Fragment fragment, String title, String category) {
            this.fragment = fragment;
            this.title = title;
            this.category = category;
        }
    }

    public EbookMorePagerAdapter(FragmentManager fragmentManager, HwViewPager viewPager, HwSubTabWidget hwSubTabWidget) {
        super(fragmentManager);
        this.viewPager = viewPager;
        this.subTabWidget = hwSubTabWidget;
        hwSubTabWidget.setOnSubTabChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(this);
    }

    /**
     * Sends a sub-category click event. A null tab, category or title is sent as an empty string,
     * so the event is always built.
     */
    public final void reportSubCategory(PageTab pageTab) {
        String title = "";
        String category;
        if (pageTab == null || (category = pageTab.category) == null) {
            category = "";
        }
        if (pageTab != null && pageTab.title != null) {
            title = pageTab.title;
        }
        EBookTrackUtils.INSTANCE.reportSubCategoryClick("SC2", "ebook_more_page", new SubCategory(category, title));
    }

    @Override
    public final long getItemId(int position) {
        return this.items.get(position).fragment.hashCode();
    }

    @Override
    public final int getItemPosition(Object p0) {
        boolean found;
        Intrinsics.checkNotNullParameter(p0, "p0");
        if (p0 instanceof Fragment) {
            Iterator<PageTab> it = this.items.iterator();
            int index = 0;
            while (true) {
                if (it.hasNext()) {
                    if (Intrinsics.areEqual(p0, it.next().fragment)) {
                        found = true;
                        break;
                    }
                    index++;
                } else {
                    found = false;
                    break;
                }
            }
            if (found) {
                return index;
            }
        }
        return -2;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Fragment getItem(int position) {
        if (position >= 0 && position < this.items.size()) {
            return this.items.get(position).fragment;
        }
        return null;
    }

    @Override // com.hihonor.uikit.hwviewpager.widget.HwViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
        if (state == 0) {
            this.subTabWidget.setIsViewPagerScroll(false);
        }
    }

    @Override // com.hihonor.uikit.hwviewpager.widget.HwViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float f, int offsetPixels) {
        if (this.allowPageScrollSync) {
            this.subTabWidget.setIsViewPagerScroll(true);
            this.subTabWidget.setSubTabScrollingOffsets(position, f);
        }
        // A zero fraction while resting on selectedPosition means a tab-driven jump has landed, so
        // syncing is turned back on. Example: tapping tab 3 in mode 1 sets selectedPosition to 3.
        // Offsets are then ignored while the pager passes pages 1 and 2, and syncing resumes when
        // it rests on 3 with f equal to 0.
        if (f == 0.0f && this.selectedPosition == this.viewPager.getCurrentItem()) {
            this.allowPageScrollSync = true;
            this.subTabWidget.setIsViewPagerScroll(false);
        }
    }

    @Override // com.hihonor.uikit.hwviewpager.widget.HwViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        LogUtils.Companion.d("EBOOK_MORE_PAGE:  onPageSelected");
        this.subTabWidget.setSubTabSelected(position);
        if (this.firstLoad) {
            return;
        }
        reportSubCategory(this.items.get(position));
    }

    @Override // com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget.OnSubTabChangeListener
    public final void onSubTabReselected(HwSubTab subTab) {
        Intrinsics.checkNotNullParameter(subTab, "subTab");
        LogUtils.Companion.d("EBOOK_MORE_PAGE:  onSubTabReselected firstLoad: " + this.firstLoad);
        if (this.firstLoad) {
            this.firstLoad = false;
            boolean tooSoon = true;
            if (System.currentTimeMillis() - this.lastClickTime >= 20) {
                this.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            }
            if (tooSoon) {
                return;
            }
            Object tag = subTab.getTag();
            reportSubCategory(tag instanceof PageTab ? (PageTab) tag : null);
        }
    }

    @Override // com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget.OnSubTabChangeListener
    public final void onSubTabSelected(HwSubTab subTab) {
        Intrinsics.checkNotNullParameter(subTab, "subTab");
        LogUtils.Companion.d("EBOOK_MORE_PAGE:  onSubTabSelected");
        if (this.subTabWidget.getSubTabAppearance() == 1) {
            this.allowPageScrollSync = false;
            this.selectedPosition = subTab.getPosition();
        }
        subTab.getPosition();
        Object tag = subTab.getTag();
        PageTab pageTab = tag instanceof PageTab ? (PageTab) tag : null;
        if (pageTab == null) {
            return;
        }
        int index = 0;
        int size = this.items.size();
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (Intrinsics.areEqual(this.items.get(index), pageTab)) {
                break;
            } else {
                index++;
            }
        }
        if (index == -1) {
            return;
        }
        notifyDataSetChanged();
        this.viewPager.setCurrentItem(index, true);
    }

    @Override // com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget.OnSubTabChangeListener
    public final void onSubTabUnselected(HwSubTab tab) {
        LogUtils.Companion.d("onSubTabUnselected");
    }
}
