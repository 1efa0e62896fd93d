package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

/**
 * Opens a fast-app row's service on a row or button click; double clicks and rows without a model
 * are ignored.
 */
class ServiceButtonClickListener(private val item: UniformModel?, private val holder: IconRowHolder) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (!DoubleClickUtils.isDoubleClick(v)) item?.let { holder.open(it) }
    }
}
