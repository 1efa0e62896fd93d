/*
 * Drives the shared LauncherFragmentManager from bottom navigation tab events. Selecting a tab
 * moves the view pager, may show the nav bar again, and passes the position to the added lazy-load
 * tab fragments. Unselecting tells those fragments their load was skipped. Reselecting the current
 * tab calls onLazyInitFinished again on that tab's fragments. Selection and reselection both end
 * with the same steps: track the click, report it to RedDotManager, clear the dot and clear the
 * badge.
 */
package unnamed

import android.view.MenuItem
import android.view.View

import com.hihonor.servicecardcenter.bean.LauncherTrackParams
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.hwbottomnavigationview.widget.HwBottomNavigationView

class LauncherBottomNavListener(
    private val launcherManager: LauncherFragmentManager,
) : HwBottomNavigationView.BottomNavListener {
    override fun onBottomNavItemSelected(item: MenuItem, position: Int) {
        with(launcherManager) {
            // Stored first, so a later reselection check compares against this tab.
            showBottomPosition = position
            Logger.d("LauncherFragmentManager->", "onBottomNavItemSelected position:$position")
            viewPager?.setCurrentItem(position, false)
            // Acts only when the bar is GONE; INVISIBLE is left unchanged.
            if (bottomNavigationView?.visibility == View.GONE) {
                val className = getShowBottomClassName()
                Logger.d("LauncherFragmentManager->", "hideBottomNav=false,$className")
                if (getShowBottomClassName() == className) {
                    bottomNavigationView?.visibility = View.VISIBLE
                    setBottomViewPadding()
                }
            }
            // Every added lazy-load fragment in the map gets the new position, not only the
            // selected one.
            tabFragmentMap.forEach { data ->
                if (data.value is BaseDataBindingLazyLoadFragment && data.value?.let { (it as BaseDataBindingLazyLoadFragment).isAdded } == true) {
                    (data.value as BaseDataBindingLazyLoadFragment).onSystemBarHeightChanged(position)
                }
            }
            // For example, selecting position 2 tracks tab 2, reports its tp location, clears the
            // dot at 2 and sets its badge to an empty string.
            trackTabClick(position)
            RedDotManager.clickTable(LauncherTrackParams.getTpLocation(position))
            bottomNavigationView?.notifyDotMessage(position, false)
            updateNavItemBadge(position, "")
        }
    }

    override fun onBottomNavItemUnselected(item: MenuItem, position: Int) {
        Logger.d("LauncherFragmentManager->", "onBottomNavItemUnselected position:$position")
        // Applies to all added lazy-load tab fragments, whatever position was unselected.
        launcherManager.tabFragmentMap.forEach { data ->
            if (data.value is BaseDataBindingLazyLoadFragment && data.value?.let { (it as BaseDataBindingLazyLoadFragment).isAdded } == true) {
                (data.value as BaseDataBindingLazyLoadFragment).onLazyLoadSkipped()
            }
        }
    }

    override fun onBottomNavItemReselected(item: MenuItem, position: Int) {
        Logger.d("LauncherFragmentManager->", "onBottomNavItemReselected position:$position")
        // If the stored position differs, no fragment is refreshed, but the tracking steps below
        // still run.
        if (launcherManager.showBottomPosition == position) {
            when (position) {
                0 -> {
                    val fragment = launcherManager.tabFragmentMap[launcherManager.showBottomPosition]
                    if (fragment is BaseDataBindingLazyLoadFragment && fragment.isAdded) {
                        // For tab 0 the tab fragment itself is not refreshed; only its added
                        // lazy-load children that are visibleToUser are.
                        fragment.childFragmentManager.fragments.forEach {
                            if (it !is BaseDataBindingLazyLoadFragment) {
                                return@forEach
                            }
                            if (!it.isAdded) {
                                return@forEach
                            }
                            if (it.visibleToUser) {
                                it.onLazyInitFinished()
                            }
                        }
                    }
                }
                else -> {
                    val fragment = launcherManager.tabFragmentMap[position]
                    if (fragment is BaseDataBindingLazyLoadFragment && fragment.isAdded) {
                        // Other tabs refresh the tab fragment first, then every added lazy-load
                        // child, visible or not.
                        fragment.onLazyInitFinished()
                        fragment.childFragmentManager.fragments.forEach {
                            if (it !is BaseDataBindingLazyLoadFragment) {
                                return@forEach
                            }
                            if (!it.isAdded) {
                                return@forEach
                            }
                            it.onLazyInitFinished()
                        }
                    }
                }
            }
        }
        launcherManager.trackTabClick(position)
        RedDotManager.clickTable(LauncherTrackParams.getTpLocation(position))
        launcherManager.bottomNavigationView?.notifyDotMessage(position, false)
        launcherManager.updateNavItemBadge(position, "")
    }
}
