/*
 * Routes a click to one of two holder types, chosen by listenerType. Clicks are dropped when the
 * model is null or when DoubleClickUtils flags a repeat.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

class UniformModelClickListener2(
    private val listenModel: UniformModel?,
    private val viewHolder: Any,
    private val listenerType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Type 0 reports exposure with parameters built from 1 and the model. Every other value
        // opens the model through the card holder's openAction.
        when (listenerType) {
            0 -> {
                val itemModel = listenModel
                // The cast runs before the checks, so a holder of the wrong type throws
                // ClassCastException even for a null model or a repeated click.
                viewHolder as KKSingleListAdapter
                if (!DoubleClickUtils.isDoubleClick(view) && itemModel != null) {
                    viewHolder.exposureDataCallback?.invoke(
                        viewHolder.buildExposureParams(
                            1,
                            itemModel
                        ), itemModel
                    )
                }
            }
            else -> {
                val itemModel = listenModel
                viewHolder as UniformCardHolder
                if (!DoubleClickUtils.isDoubleClick(view) && itemModel != null) {
                    viewHolder.openAction.invoke(itemModel)
                }
            }
        }
    }
}
