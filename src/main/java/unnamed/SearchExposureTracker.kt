package unnamed

import androidx.fragment.app.FragmentActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isQuickService
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isSmallGame
import com.hihonor.servicecardcenter.feature.search.data.network.model.createCardServiceEventMap
import com.hihonor.servicecardcenter.feature.search.data.network.model.createIconServiceEventMap
import com.hihonor.servicecardcenter.feature.search.data.network.model.itemType

/**
 * Exposure of the rows of one search result tab (tab type, typed keyword). The first exposure of a
 * row sends the map its click would send, with event type 0 (exposure) instead of 1 (click), under
 * the same event ids as SearchResultItemHandler.reportEvent: 880601114 for icon services, 880601104
 * otherwise. Repeats are ignored.
 */
class SearchExposureTracker(val activity: FragmentActivity, val tabType: String) : ExposureBinder<Any> {
    var keyword: String? = null

    override fun bindExposure(data: Any, type: String?, position: Int, flag: Boolean, extra: String?, value: Int?) {
        if (flag) return
        val item = data as? UniformModel ?: return
        val map = if (item.isSmallGame() || item.isQuickService()) {
            item.createIconServiceEventMap(0, "S81", "search_page_result", position, tabType, keyword)
        } else {
            item.createCardServiceEventMap(0, tabType, keyword)
        }
        TrackManagerImpl.instance.trackEvent(0, if (item.itemType() == "iconService") "880601114" else "880601104", map)
    }
}
