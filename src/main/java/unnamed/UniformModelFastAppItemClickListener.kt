/*
 * Handles a tap on a fast-app item: clicks that DoubleClickUtils flags as repeats are ignored;
 * otherwise the adapter's itemClickListener receives exposure parameters built with 1 and the
 * featured service, plus the service itself.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

class UniformModelFastAppItemClickListener(
    val presenter: UniformModelFastAppAdapter,
    val featuredService: UniformModel
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!DoubleClickUtils.isDoubleClick(view)) {
            presenter.itemClickListener.invoke(
                presenter.buildExposureParams(
                    1, featuredService
                ), featuredService
            )
        }
    }
}
