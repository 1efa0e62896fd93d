/*
 * Handles clicks on a video category row or on views inside it. It finds the row view, resolves
 * its adapter position and maps the item to a uniform model. It then passes that model, with the
 * position and shelf data, to the host's click handler.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.getUniformModel
import com.hihonor.servicecenter.feature_mainpage.R
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

private const val TAG = "WxYYBVideoTypeProxy ->"

class VideoCategoryItemClickListener(private val adapter: CategoryVideoAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (DoubleClickUtils.isDoubleClick()) return
        val view = v!!
        var realItemView = view
        var isUpdown = false
        // A click on an inner view is treated as coming from the row two parents up, and is
        // flagged as isUpdown.
        if (view.id != R.id.item_container) {
            realItemView = view.parent.parent as View
            isUpdown = true
        }
        // This is null when the recycler view or layout manager is missing, or when the row is
        // detached (NO_POSITION).
        val itemPosition = adapter.recyclerView?.layoutManager?.getPosition(realItemView)?.takeIf {
            it != RecyclerView.NO_POSITION
        }
        if (itemPosition == null) {
            Logger.e(TAG, "itemClickListener item position invalid")
            return
        }
        Logger.i(TAG, "itemClickListener item position:$itemPosition")
        val item: CategoryService = adapter.currentList[itemPosition] as CategoryService
        val itemEventListener = adapter.itemEventListener
        // Converts the zero-based adapter index into a one-based position for the handler.
        val position = itemPosition + 1
        Logger.d(TAG, "item click $position $isUpdown")
        val uniformModel = item.getUniformModel() ?: return
        val host = itemEventListener.adapter
        val clickHandler = host.proxyHelper
        val activity = host.activity
        val category: CategoryBeanObj? = host.shelfModel?.category
        // Adds 2 to the displayed index, then 1 more at the call, so displayedIdx 0 or a missing
        // shelf model yields 3.
        val shelfIndex = (host.shelfModel?.displayedIdx ?: 0) + 2
        clickHandler.onItemClick(activity, category, uniformModel, position, shelfIndex + 1, isUpdown)
    }
}
