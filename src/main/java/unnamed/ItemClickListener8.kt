/*
 * Forwards a click on a more-games list item to the host's game click handler with the item and
 * position fixed at construction. Clicks that DoubleClickUtils reports as repeated are dropped.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

class ItemClickListener8(
    private val host: MoreGameDefaultItemProxy,
    private val item: UniformModel,
    private val position: Int
) : View.OnClickListener{

    override fun onClick(view: View?) {
        if (!DoubleClickUtils.isDoubleClick(view)) {
            host.gameClickHandle.invoke(item,position)
        }
    }
}
