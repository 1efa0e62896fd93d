/*
 * Passes the bound UniformModel to the view holder's onClickAction when the view is clicked.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

class UniformModelClickListener(
    val model: UniformModel?,
    val holder: UniformModelViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Repeat clicks on this view are ignored, and so are clicks when the model is null.
        if (!DoubleClickUtils.isDoubleClick(view) && model != null) {
            holder.onClickAction.invoke(model)
        }
    }
}
