/*
 * Maps the model with the holder's category code and asks FastAppMenuManager to add it to recents.
 * Only when that call returns 1 does it build a tracking event and report it. The event combines
 * the model's JSON with the holder's track params, copied with operationType 2 and the resolved
 * category name.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastServiceTrackParams
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson

class FastServiceMenuSelectedJob(
    private val activity: FragmentActivity,
    private val model: UniformModel?,
    private val holder: FastServiceGridVH
) {
    suspend fun run() {
        val mgr = FastAppMenuManager.instance
        val mapped = RapidFastAppMapper.map(
            model,
            FastServiceGridVH.getTrackParams(holder).categoryCode
        )
        if (mgr.addToRecent(activity, mapped) == 1) {
            Logger.d(holder.tag, "add Success exposure")
            val json = toJson(model, UniformModel::class.java)
            // The track params are fetched again here, not reused from the mapping call.
            val params: FastServiceTrackParams = FastServiceGridVH.getTrackParams(holder)
            val tp = params.copy(operationType = 2, categoryName = holder.resolveName(holder.serviceInfo.name))
            FastServiceTracker.report(FastServiceTracker.buildEvent(json, tp))
        }
    }
}
