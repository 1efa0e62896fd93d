/*
 * Click listener that ignores repeated taps and clicks with no model, and otherwise passes the
 * model to the owning view holder's onClickAction.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

class GameItemClickListener(
    private val uniformModel: UniformModel?,
    private val owner: UniformModelViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (DoubleClickUtils.isDoubleClick(view) || uniformModel == null) {
            return
        }
        val model = uniformModel
        owner.onClickAction.invoke(model)
    }
}
