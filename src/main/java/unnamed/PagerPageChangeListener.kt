package unnamed

import androidx.viewpager.widget.ViewPager
import com.hihonor.servicecore.utils.Logger

/**
 * Keeps the bottom bar and the launcher's shown tab in step with the page the pager shows.
 */
class PagerPageChangeListener(private val manager: LauncherFragmentManager) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        Logger.d("LauncherFragmentManager->", "onPageSelected $position")
        manager.showBottomPosition = position
        manager.bottomNavigationView?.setItemChecked(position)
    }
}
