/*
 * Forwards a click on a small game icon to the owning adapter's itemClickListener, passing the
 * model, the adapter's pageIndex and this icon's position, unless DoubleClickUtils reports a
 * double click.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

class ServiceItemClickListener(
    private val owner: SmallGameIconRowAdapter,
    private val model: UniformModel,
    private val position: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        if (!DoubleClickUtils.isDoubleClick(v)) {
            // pageIndex is read from the owner when the click happens, while position was fixed
            // when this listener was created.
            owner.itemClickListener.invoke(model, owner.pageIndex, position)
        }
    }
}
