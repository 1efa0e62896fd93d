/*
 * Forwards taps on a material item to its owner's clickHandler with the item and its position,
 * dropping taps judged to be double clicks.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

class MaterialItemClickListener(
    private val owner: MaterialItemProxy, private val item: UniformModel,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!DoubleClickUtils.isDoubleClick(view)) {
            owner.clickHandler.invoke(item, position)
        }
    }
}
