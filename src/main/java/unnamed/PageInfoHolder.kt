package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonui.category.model.UiService
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastServiceTrackParams
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson

/**
 * Item actions of the fast-service shelf's horizontal list (HorizontalListAdapter): a tap opens the
 * service, an exposure is reported with the page's ids, the service's category and its 1-based rank.
 * Other items (ads) and the dismiss/progress actions only log.
 */
class PageInfoHolder(private val pageInfo: PageInfo2) : UiServiceActionHandler {

    private fun trackParams(uiService: UiService, eventType: Int) = FastServiceTrackParams(
        tpId = pageInfo.tpId,
        tpName = pageInfo.tpName,
        eventType = eventType,
        floor = "35",
        category = uiService.category,
        position = uiService.position,
        kingKongId = pageInfo.kingKongId,
        kingKongName = pageInfo.kingKongName
    )

    override fun dismiss(uiService: UiService) {
        Logger.i(TAG, "dismiss is not supported here")
    }

    override fun getActionState(uiService: UiService): EventParams = object : EventParams {
        override fun getParams(): Map<String, Any>? = null

        override fun getData(): Any? = null

        override fun putCount(key: String?, num: Int?) {
            val service = (uiService as? UiService.ShelfService)?.service ?: return
            FastServiceManager.reportParams(
                FastServiceManager.buildParamsFor(service.toJson(UniformModel::class.java), trackParams(uiService, 0))
            )
        }
    }

    override fun handleClick(uiService: UiService, view: View): Boolean {
        val service = (uiService as? UiService.ShelfService)?.service ?: return false
        if (DoubleClickUtils.isDoubleClick(view)) return true
        return FastServiceManager.handleFastServiceClick(
            view.context,
            service.toJson(UniformModel::class.java),
            trackParams(uiService, 1)
        )
    }

    override fun updateProgress(uiService: UiService, i: Int) {
        Logger.d(TAG, "updateProgress $i")
    }

    companion object {
        private const val TAG = "PageInfoHolder"
    }
}
