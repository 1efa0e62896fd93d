/*
 * View pager page-change listener that can also be given ShadowStyle indicator options.
 */
package unnamed;

import com.hihonor.uikit.hwviewpager.widget.HwViewPager;

public interface IndicatorPageListener extends HwViewPager.OnPageChangeListener {
    void setIndicatorOptions(ShadowStyle options);
}
