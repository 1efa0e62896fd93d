/*
 * Forwards a click on a game item to the owner's onGameClick, passing the bound item and position.
 * Clicks that DoubleClickUtils reports as double clicks are ignored.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

class ItemClickListener (private val owner: MoreGameItemProxy, private val item: UniformModel, private val position: Int): View.OnClickListener {
    override fun onClick(v: View) {
        if (!DoubleClickUtils.isDoubleClick(v)) {
            owner.onGameClick.invoke(item, position)
        }
    }
}
