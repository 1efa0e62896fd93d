/*
 * Maps a shelf service to a fast app service using the presenter's category code, then adds it to
 * recent through the exposure tracker. Only when that call returns 1 does it report an event keyed
 * by the service's JSON.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonui.category.model.UiService
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson

internal class FastServiceMenuSelectJob(
    private val activity: FragmentActivity,
    private val service: UiService.ShelfService,
    private val presenter: ShelfServiceTracker
) {
    suspend operator fun invoke() {
        val exposureTracker = PluginServiceProxy.exposureTracker
        val fastAppService = ServiceCardMapper.toFastAppService(
            service.service,
            presenter.trackParams.categoryCode
        )
        val addToRecentResult = exposureTracker.addToRecent(activity, fastAppService)
        if (1 == addToRecentResult) {
            Logger.d("add Success exposure")
            val adUnitId = toJson(service.service, UniformModel::class.java)
            // The copy leaves the presenter's params untouched. In it, actionType becomes 2 and
            // cardType takes the service's category.
            val trackParams = presenter.trackParams.copy(
                actionType = 2,
                cardType = service.category
            )
            FastServiceManager.report(FastServiceManager.buildTrackEvent(adUnitId, trackParams))
        }
    }
}
