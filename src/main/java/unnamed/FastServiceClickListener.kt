/*
 * Handles a card click by dropping double clicks, then reading a UniformModel from the clicked
 * view's tag. It serializes the model to JSON and passes it to FastServiceManager with the host's
 * track parameters, copied with eventType set to 1. A view whose tag is not a UniformModel is
 * ignored.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastServiceTrackParams
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.toJson

/**
 * Listen to card click and open service
 */
internal class FastServiceClickListener(
    private val host: ServiceCardViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!DoubleClickUtils.isDoubleClick(v)) {
            v.also { view ->
                (view.tag as? UniformModel)?.also { model ->
                    FastServiceManager.handleFastServiceClick(
                        view.context,
                        model.toJson(UniformModel::class.java),
                        host.trackParams.copy(eventType = 1)
                    )
                }
            }
        }
    }
}
