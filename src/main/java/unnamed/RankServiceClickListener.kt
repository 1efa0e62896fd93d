/*
 * Forwards a tap on a rank-service add button to the adapter's onAddClick callback with the
 * RankServiceModel stored in the view's tag, ignoring repeated taps and logging when the tag holds
 * no such model.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.cardservice.domain.model.RankServiceModel
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

class RankServiceClickListener(private val adapter: RankServiceAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        if (DoubleClickUtils.isDoubleClick(v)) {
            return
        }
        val item = v.tag as? RankServiceModel
        if (item != null) {
            adapter.onAddClick.invoke(item)
        } else {
            Logger.e("RankServiceAdapter", "addButtonClickListener item data is null")
        }
    }
}
