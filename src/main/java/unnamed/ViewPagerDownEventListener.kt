package unnamed

import com.hihonor.servicecardcenter.widget.NoScrollHwViewPager
import com.hihonor.servicecore.utils.Logger

/**
 * Told when a touch goes down on the launcher's pager; the launcher only logs it.
 */
class ViewPagerDownEventListener(private val manager: LauncherFragmentManager) : NoScrollHwViewPager.DownEventListener {
    override fun onDownEvent() {
        Logger.d("LauncherFragmentManager->", "pager down event, tab=${manager.showBottomPosition}")
    }
}
