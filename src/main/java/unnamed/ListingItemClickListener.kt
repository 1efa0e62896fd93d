package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

/**
 * Opens a mini-game row's game on a row or button click; [eventType] is the click's event type.
 */
class ListingItemClickListener(
    private val item: UniformModel?,
    private val holder: IconRowHolder,
    private val eventType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!DoubleClickUtils.isDoubleClick(v)) item?.let { holder.open(it) }
    }
}
