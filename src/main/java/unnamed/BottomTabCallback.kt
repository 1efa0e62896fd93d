package unnamed

import android.content.Context
import com.hihonor.servicecardcenter.weiget.EventBadgeBottomNavigationView
import com.hihonor.servicecore.utils.Logger

/**
 * After the launcher added its [tabCount] bottom tabs: checks the tab of the page to show.
 */
class BottomTabCallback(
    private val manager: LauncherFragmentManager,
    private val bottomView: EventBadgeBottomNavigationView,
    private val tabCount: Int
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        val position = manager.showBottomPosition
        Logger.d("LauncherFragmentManager->", "bottom tabs ready, count=$tabCount, show=$position")
        if (position in 0 until tabCount) {
            bottomView.setItemChecked(position)
        }
    }
}
