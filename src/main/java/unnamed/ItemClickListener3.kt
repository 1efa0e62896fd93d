/*
 * Click handler bound to one game item and its list position; a click that DoubleClickUtils does
 * not flag as repeated is forwarded with both values to the owner's onGameClick.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

class ItemClickListener3(
    val owner: MoreGameItemProxy,
    val item: UniformModel,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (DoubleClickUtils.isDoubleClick(view)) return
        owner.onGameClick(item, position)
    }
}
