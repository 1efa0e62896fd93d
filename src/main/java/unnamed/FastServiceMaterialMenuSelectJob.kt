package unnamed

import androidx.fragment.app.FragmentActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson

internal class FastServiceMaterialMenuSelectJob(
    private val activity: FragmentActivity,
    private val uniformModel: UniformModel,
    private val holder: ServiceCardViewHolder
) {
    suspend operator fun invoke() {
        val exposureTracker = PluginServiceProxy.exposureTracker
        val fastAppService = ServiceCardMapper.toFastAppService(
            uniformModel,
            holder.trackParams().categoryCode
        )
        // Reporting happens only when adding to recent returns 1.
        val addToRecentResult = exposureTracker.addToRecent(activity, fastAppService)
        if (1 == addToRecentResult) {
            Logger.d(holder.logTag, "add Success exposure")
            val adUnitId = toJson(uniformModel, UniformModel::class.java)
            // Unlike FastServiceMenuSelectJob, cardType is kept from the holder; only actionType
            // becomes 2.
            val trackParams = holder.trackParams().copy(
                actionType = 2
            )
            FastServiceManager.report(FastServiceManager.buildTrackEvent(adUnitId, trackParams))
        }
    }
}
