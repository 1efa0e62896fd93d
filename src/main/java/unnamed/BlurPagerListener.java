/*
 * Keeps the host fragment's blur top divider and its sub tab pages in step with the pager. A
 * scroll state of 1 sets the host's flag. The next onPageScrolled consumes that flag once and sets
 * the divider's forbid state from the adapter's scrollSyncing value, and state 0 allows the
 * divider again. On selection, the chosen page receives the blur pattern when it is a lazy-load
 * fragment, and then the host is told the new index.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;

public final class BlurPagerListener implements HwViewPager.OnPageChangeListener {
    public final CardServiceFragment host;

    public BlurPagerListener(CardServiceFragment cardServiceFragment) {
        this.host = cardServiceFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        if (i == 1) {
            this.host.unusedFlag = true;
        }
        if (i == 0) {
            HnBlurBasePattern hnBlurBasePattern = this.host.blurBasePattern;
            if (hnBlurBasePattern != null) {
                hnBlurBasePattern.setForbidDrawTopDivider(false);
            }
        }
    }

    @Override
    public final void onPageScrolled(int i, float f2, int i2) {
        CardServiceFragment cardServiceFragment = this.host;
        HnBlurBasePattern hnBlurBasePattern = cardServiceFragment.blurBasePattern;
        if (hnBlurBasePattern != null && cardServiceFragment.unusedFlag) {
            // Cleared first so only the first scroll callback after the state-1 change updates the
            // divider, and later frames of the same scroll skip this block.
            cardServiceFragment.unusedFlag = false;
            // Without an adapter the divider is allowed to draw.
            boolean booleanValue = false;
            HwCardSubTabPagerAdapter hwCardSubTabPagerAdapter = cardServiceFragment.subTabPagerAdapter;
            if (hwCardSubTabPagerAdapter != null) {
                booleanValue = hwCardSubTabPagerAdapter.scrollSyncing;
            }
            hnBlurBasePattern.setForbidDrawTopDivider(booleanValue);
        }
    }

    @Override
    public final void onPageSelected(int i) {
        Fragment fragment;
        HwCardSubTabPagerAdapter hwCardSubTabPagerAdapter = this.host.subTabPagerAdapter;
        if (hwCardSubTabPagerAdapter != null) {
            fragment = hwCardSubTabPagerAdapter.getItem(i);
        } else {
            fragment = null;
        }
        if (fragment != null) {
            CardServiceFragment cardServiceFragment = this.host;
            if (fragment instanceof BaseDataBindingLazyLoadFragment) {
                ((BaseDataBindingLazyLoadFragment) fragment).onBlurPatternBound(cardServiceFragment.blurBasePattern);
            }
        }
        // Runs even when no page fragment was found for the index.
        this.host.notifyLauncherTab(i);
    }
}
