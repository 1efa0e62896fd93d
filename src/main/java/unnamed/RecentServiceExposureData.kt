package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson

/**
 * Exposure data bound to one row of the recent-services "more" page: when the row is counted as
 * exposed, it reports the row's service with the adapter's track params (event type 0, 1-based
 * position), the way the home recent floor reports its items.
 */
class RecentServiceExposureData(
    private val adapter: HomeRecentServicesAdapter,
    private val item: HomeRecentService,
    private val holder: FastServiceViewHolder
) : EventParams {

    override fun getParams(): MutableMap<String, Any>? = null

    override fun getData(): Any? = null

    override fun putCount(key: String?, num: Int?) {
        val position = holder.absoluteAdapterPosition + 1
        val trackParams = adapter.fastServiceTrackParams.copy(
            eventType = 0,
            isRecent = item.serviceType == "2",
            position = position,
            isCustom = item.serviceType == "1"
        )
        when (item.serviceType) {
            "1", "2" -> item.entity?.let { FastServiceManager.reportParams(FastServiceManager.buildParams(it, trackParams)) }
            "3" -> item.game?.uniformModel()?.let {
                SmallGameEventManager.putExtras(
                    SmallGameEventManager.buildParams(it, adapter.subPageTracker.copy(eventType = 0, isLocal = true, position = position))
                )
            }
            "4" -> item.uniformModel?.let {
                FastServiceManager.reportParams(FastServiceManager.buildParamsFor(it.toJson(UniformModel::class.java), trackParams))
            }
            else -> Logger.e("HomeRecentServicesAdapter->", "reportExposure: unknown serviceType")
        }
    }
}
