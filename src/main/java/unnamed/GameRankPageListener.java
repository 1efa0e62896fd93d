/*
 * Keeps the ranking tab's blurred header divider in step with swipes between ranking sub-pages,
 * and hands the header to whichever sub-page gets selected. All shared state lives in the owning
 * fragment: isDragging, headerPattern and rankPagerAdapter. A scroll-state value of 1 raises
 * isDragging. The next onPageScrolled call clears the flag and sets the divider from the adapter's
 * syncWithPager. A value of 0 lets the divider draw again.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameRankTabFragment;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;

public final class GameRankPageListener implements HwViewPager.OnPageChangeListener {
    public final GameRankTabFragment fragment;

    public GameRankPageListener(GameRankTabFragment gameRankTabFragment) {
        this.fragment = gameRankTabFragment;
    }

    @Override // com.hihonor.uikit.hwviewpager.widget.HwViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
        // The divider is updated on the first scroll after the user starts dragging
        if (i == 1) {
            this.fragment.isDragging = true;
        }
        // Returning to state 0 always re-allows the top divider, whatever syncWithPager said
        // during the drag.
        if (i == 0) {
            HnBlurBasePattern hnBlurBasePattern = this.fragment.headerPattern;
            if (hnBlurBasePattern != null) {
                hnBlurBasePattern.setForbidDrawTopDivider(false);
            }
        }
    }

    @Override // com.hihonor.uikit.hwviewpager.widget.HwViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        GameRankSubTabPagerAdapter rankPagerAdapter;
        HnBlurBasePattern hnBlurBasePattern = this.fragment.headerPattern;
        if (hnBlurBasePattern != null) {
            GameRankTabFragment gameRankTabFragment = this.fragment;
            // Clearing the flag here means the divider is set once per drag rather than on every
            // scroll frame; a missing header leaves the flag raised for a later call.
            if (gameRankTabFragment.isDragging) {
                gameRankTabFragment.isDragging = false;
                rankPagerAdapter = gameRankTabFragment.rankPagerAdapter;
                // With no adapter the divider is allowed, the same as syncWithPager being false.
                hnBlurBasePattern.setForbidDrawTopDivider(rankPagerAdapter != null ? rankPagerAdapter.syncWithPager : false);
            }
        }
    }

    @Override // com.hihonor.uikit.hwviewpager.widget.HwViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        GameRankSubTabPagerAdapter rankPagerAdapter;
        rankPagerAdapter = this.fragment.rankPagerAdapter;
        // Only a BaseDataBindingLazyLoadFragment page that has a header available is bound; a
        // missing adapter, a null item or any other fragment type is skipped.
        Fragment item = rankPagerAdapter != null ? rankPagerAdapter.getItem(i) : null;
        if (item != null) {
            GameRankTabFragment gameRankTabFragment = this.fragment;
            if (item instanceof BaseDataBindingLazyLoadFragment && gameRankTabFragment.headerPattern != null) {
                ((BaseDataBindingLazyLoadFragment) item).onBlurPatternBound(gameRankTabFragment.headerPattern);
            }
        }
    }
}
