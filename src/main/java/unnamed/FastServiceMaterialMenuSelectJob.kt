/*
 * Adds the fast app built from a UniformModel to the custom list, and reports a tracking event
 * only when the repository returns 1. The reported id is the model serialized to JSON. The params
 * are a copy with eventType set to 2, so holderTrackParams itself is not changed.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastServiceTrackParams
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson

internal class FastServiceMaterialMenuSelectJob(
    private val activity: FragmentActivity,
    private val uniformModel: UniformModel,
    private val holderTrackParams: FastServiceTrackParams,
    private val tag: String
) {
    suspend operator fun invoke() {
        val fastAppService = FastServiceManager.getFastAppService(
            uniformModel,
            holderTrackParams.getCategoryCode()
        )
        val addToRecentResult = FastAppRepository.addToFastAppCustom(activity, fastAppService)
        // Any other result skips the report without logging.
        if (1 == addToRecentResult) {
            Logger.d(tag, "add Success exposure")
            val adUnitId = uniformModel.toJson(UniformModel::class.java)
            val trackParams = holderTrackParams.copy(
                eventType = 2
            )
            FastServiceManager.reportParams(FastServiceManager.buildParamsFor(adUnitId, trackParams))
        }
    }
}
