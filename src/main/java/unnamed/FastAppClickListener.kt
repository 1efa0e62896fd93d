/*
 * Handles a click on a fast-service card. It reads the UniformModel stored in the view's tag,
 * serialises it to JSON and passes it to FastServiceManager together with the holder's tracking
 * parameters.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.toJson

class FastAppClickListener(val holder: FastServiceCardViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!DoubleClickUtils.isDoubleClick(view)) {
            // If the tag is missing or holds another type, the click does nothing.
            val service = view.tag as? UniformModel
            service?.let { item ->
                val context = view.context
                // The holder's track params are copied with eventType 1, so the holder's own
                // params are left unchanged.
                FastServiceManager.handleFastServiceClick(
                    context,
                    item.toJson(UniformModel::class.java),
                    holder.trackParams.copy(eventType = 1)
                )
            }
        }
    }
}
