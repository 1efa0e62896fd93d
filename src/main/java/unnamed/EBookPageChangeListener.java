/*
 * Toggles the top divider of the activity's blur background as the pager's scroll state changes.
 * Scroll offsets and page selection are ignored.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookMorePageActivity;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;

public final class EBookPageChangeListener implements HwViewPager.OnPageChangeListener {
    public final EBookMorePageActivity activity;

    public EBookPageChangeListener(EBookMorePageActivity eBookMorePageActivity) {
        this.activity = eBookMorePageActivity;
    }

    @Override // com.hihonor.uikit.hwviewpager.widget.HwViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
        HnBlurBasePattern hnBlurBasePattern;
        // State 1 forbids drawing the divider and state 0 allows it again; any other state leaves
        // it as it was.
        if (i == 1) {
            HnBlurBasePattern hnBlurBasePattern2 = this.activity.blurBackground;
            if (hnBlurBasePattern2 != null) {
                hnBlurBasePattern2.setForbidDrawTopDivider(true);
            }
        }
        // The background is read from the activity on each call, so while it is null the call does
        // nothing.
        if (i != 0 || (hnBlurBasePattern = this.activity.blurBackground) == null) {
            return;
        }
        hnBlurBasePattern.setForbidDrawTopDivider(false);
    }

    @Override // com.hihonor.uikit.hwviewpager.widget.HwViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override // com.hihonor.uikit.hwviewpager.widget.HwViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
    }
}
