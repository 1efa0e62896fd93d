package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.hwviewpager.widget.HwViewPager

/**
 * Page listener of the rank tab's pager: the page that becomes selected gets the tab's blur
 * pattern. Scroll callbacks are unused.
 */
class FastAppRankPageChangeListener(
    private val fragment: FastAppRankFragment,
    private val pattern: HnBlurBasePattern?,
) : HwViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        pattern?.let { fragment.bindPatternToPage(position, it) }
    }
}
