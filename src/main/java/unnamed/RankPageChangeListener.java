/*
 * Keeps the rank fragment's blur pattern top divider in step with pager scrolling and hands the
 * blur pattern to each selected page. A scroll state of 1 arms the fragment's pendingRefresh flag,
 * and the next onPageScrolled clears it and sets the divider's forbid flag from the tab adapter's
 * scrollSyncing. A scroll state of 0 allows the divider again. The listener holds no state of its
 * own; all shared state lives on the fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankTabFragment;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;

public final class RankPageChangeListener implements HwViewPager.OnPageChangeListener {
    public final RankTabFragment fragment;

    public RankPageChangeListener(RankTabFragment rankTabFragment) {
        this.fragment = rankTabFragment;
    }

    @Override // com.hihonor.uikit.hwviewpager.widget.HwViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
        // State 1 arms a single divider update; states other than 0 and 1 are ignored.
        if (state == 1) {
            this.fragment.pendingRefresh = true;
        }
        // State 0 always allows the divider, undoing any forbid set while scrolling.
        if (state == 0) {
            HnBlurBasePattern hnBlurBasePattern = this.fragment.blurPattern;
            if (hnBlurBasePattern != null) {
                hnBlurBasePattern.setForbidDrawTopDivider(false);
            }
        }
    }

    @Override // com.hihonor.uikit.hwviewpager.widget.HwViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        HnBlurBasePattern hnBlurBasePattern = this.fragment.blurPattern;
        if (hnBlurBasePattern != null && this.fragment.pendingRefresh) {
            this.fragment.pendingRefresh = false;
            HwCardSubTabPagerAdapter hwCardSubTabPagerAdapter = this.fragment.tabAdapter;
            boolean forbid = false;
            // A null adapter counts as not syncing, so the divider stays allowed.
            if (hwCardSubTabPagerAdapter != null && hwCardSubTabPagerAdapter.scrollSyncing) {
                forbid = true;
            }
            hnBlurBasePattern.setForbidDrawTopDivider(forbid);
        }
    }

    @Override // com.hihonor.uikit.hwviewpager.widget.HwViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        Fragment item;
        HwCardSubTabPagerAdapter hwCardSubTabPagerAdapter = this.fragment.tabAdapter;
        if (hwCardSubTabPagerAdapter != null) {
            item = hwCardSubTabPagerAdapter.getItem(position);
        } else {
            item = null;
        }
        if (item != null) {
            RankTabFragment rankTabFragment = this.fragment;
            if (item instanceof BaseDataBindingLazyLoadFragment) {
                ((BaseDataBindingLazyLoadFragment) item).onBlurPatternBound(rankTabFragment.blurPattern);
            }
        }
    }
}
