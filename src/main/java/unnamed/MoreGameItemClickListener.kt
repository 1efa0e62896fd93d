/*
 * Click listener for a more-games list item; it ignores rapid repeat clicks and passes its model
 * and position to the proxy's gameClickHandle.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

class MoreGameItemClickListener(
    private val view: MoreGameDefaultItemProxy,
    private val bean: UniformModel,
    private val mPosition: Int
) : View.OnClickListener {
    override fun onClick(view_: View) {
        if (DoubleClickUtils.isDoubleClick(view_)) return
        view.gameClickHandle.invoke(bean, mPosition)
    }

}
