package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.hihonor.uikit.hwsubtab.widget.HwSubTab
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget
import com.hihonor.uikit.hwviewpager.widget.HwFragmentPagerAdapter
import com.hihonor.uikit.hwviewpager.widget.HwViewPager

/**
 * Pager adapter of the ranking aggregation page (RankingAggregationActivity): one page per ranking
 * tab, kept in step with the sub-tab widget both ways (a tapped tab moves the pager, a swiped page
 * selects its tab). The tabs are added by RankingTabsLoader, each tagged with its [SubTabInfo].
 */
class RankingAggregationSubTabPagerAdapter(
    fragmentManager: FragmentManager,
    val viewPager: HwViewPager,
    val subTabWidget: HwSubTabWidget
) : HwFragmentPagerAdapter(fragmentManager), HwSubTabWidget.OnSubTabChangeListener,
    HwViewPager.OnPageChangeListener {

    /** One entry per page, in page order. */
    val tabInfos = ArrayList<SubTabInfo>()

    init {
        subTabWidget.setOnSubTabChangeListener(this)
        viewPager.addOnPageChangeListener(this)
        viewPager.adapter = this
    }

    class SubTabInfo(val fragment: Fragment, val tabId: String?, val tabName: String?)

    override fun getCount(): Int = tabInfos.size

    override fun getItem(position: Int): Fragment = tabInfos[position].fragment

    override fun getItemId(position: Int): Long = tabInfos[position].fragment.hashCode().toLong()

    override fun onSubTabSelected(subTab: HwSubTab) {
        val index = tabInfos.indexOf(subTab.tag as? SubTabInfo)
        // A tab whose tag is not listed leaves the pager where it is.
        if (index >= 0 && viewPager.currentItem != index) {
            viewPager.setCurrentItem(index, false)
        }
    }

    override fun onSubTabUnselected(subTab: HwSubTab) {
    }

    override fun onSubTabReselected(subTab: HwSubTab) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        subTabWidget.setSubTabSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
