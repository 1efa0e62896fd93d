package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonui.category.model.UiService
import com.hihonor.servicecore.utils.Logger

/**
 * Item events of the home mini-game shelf row. As in the other shelf rows, updateProgress is the
 * click: the game opens through SmallGameManager and a successful open is tracked (880601114).
 * Guesses: a long press shows no menu here (false), exposure carries the service itself.
 */
class MiniGameItemEventListener(private val adapter: MiniGameShelfAdapter) : UiServiceActionHandler {

    override fun updateProgress(uiService: UiService, i: Int) {
        val service = uiService as? UiService.ShelfService ?: return
        val context = adapter.containerView?.context ?: AppContext.getContext()
        MiniGameShelfAdapter.getSmallGameManager(adapter)
            .handleSmallGameClick(context, service.service, "SB7", false) { map, success ->
                if (success) {
                    TrackManagerImpl.instance.trackEvent(0, "880601114", map)
                }
            }
    }

    override fun handleClick(uiService: UiService, view: View): Boolean = false

    override fun dismiss(uiService: UiService) {}

    override fun getActionState(uiService: UiService): EventParams = object : EventParams {
        override fun getParams(): Map<String, Any>? = null

        override fun getData(): Any = uiService

        override fun putCount(key: String?, num: Int?) {
            Logger.d("MiniGameShelfAdapter", "exposure ${MiniGameShelfAdapter.buildServiceKey(adapter, uiService as? UiService.ShelfService ?: return)}")
        }
    }
}
