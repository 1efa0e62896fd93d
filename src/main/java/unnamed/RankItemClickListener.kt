/*
 * Handles clicks on rank items. Double clicks are ignored, the clicked view's position is resolved
 * through the RecyclerView's layout manager, and the matching item goes to adapter.onItemClick.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.cardservice.domain.model.RankServiceModel
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

class RankItemClickListener(
    private val adapter: RankServiceAdapter
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (DoubleClickUtils.isDoubleClick(v)) {
            return
        }
        val recyclerView = adapter.recyclerView
        val position = recyclerView?.layoutManager?.getPosition(v)
        if (position == null || position == RecyclerView.NO_POSITION) {
            Logger.e(TAG, "itemClickListener item position invalid")
            return
        }
        // getOrNull turns an out-of-range position into null, so stale positions are logged
        // instead of throwing.
        val item: RankServiceModel? = adapter.items.getOrNull(position)
        if (item != null) {
            adapter.onItemClick(item)
        } else {
            Logger.e(TAG, "itemClickListener item data is null")
        }
    }
}

private const val TAG = "RankServiceAdapter"
