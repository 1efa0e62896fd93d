/*
 * Click listener for a rank list item. It ignores repeated taps, reads the service model from the
 * clicked view's tag and hands it, as JSON, to the fast-service click handler. The holder's track
 * parameters go along, marked as a click with the holder's rank position.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.toJson

internal class FastServiceRankClickListener(
    val host: FastServiceRankViewHolder,
    private val moduleId: String = "3"
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (DoubleClickUtils.isDoubleClick(v)) {
            return
        }
        // A view whose tag is not a UniformModel is ignored without logging.
        val uniformModel = v.tag as? UniformModel
        uniformModel?.let {
            FastServiceManager.handleFastServiceClick(
                v.context,
                it.toJson(UniformModel::class.java),
                host.getTrackParams().copy(
                    eventType = 1,
                    position = host.getRankPosition(),
                    clickArea = moduleId
                )
            )
        }
    }
}
