/*
 * Routes a click to one of two actions picked by the integer mode given at construction. Mode 0
 * treats the accessor as a KingKongListDetailAdapter and turns the clicked view into a list model.
 * Any other mode treats it as a KKMixedModuleActivity and triggers its back press. The accessor is
 * cast on each click, so an object that doesn't match the mode throws a ClassCastException only
 * when clicked.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KingKongListingModel
import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKMixedModuleActivity
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

class KingKongClickListener3 : View.OnClickListener {

    // 0: list item click of KingKongListDetailAdapter, otherwise back press of KKMixedModuleActivity
    private val mode: Int

    private val accessor: Any

    constructor(accessor: Any, mode: Int) {
        this.mode = mode
        this.accessor = accessor
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val adapter = accessor as KingKongListDetailAdapter
                // Repeated taps that DoubleClickUtils flags are dropped before any lookup.
                if (DoubleClickUtils.isDoubleClick(v)) {
                    return
                }
                val recyclerView = adapter.recyclerView
                val layoutManager = recyclerView?.layoutManager
                // Null if there is no RecyclerView or layout manager, or the view has no adapter
                // position.
                val position = layoutManager?.getPosition(v)?.takeIf { it != RecyclerView.NO_POSITION }
                if (position == null) {
                    Logger.e("KingKongListDetailAdapter", "itemClickListener item position invalid")
                    return
                }
                // getOrNull turns a stale out-of-range position into null instead of throwing.
                val model = adapter.items.getOrNull(position)
                if (model == null) {
                    Logger.e("KingKongListDetailAdapter", "itemClickListener item data is null")
                    return
                }
                // Other model kinds are ignored without logging.
                if (model is KingKongListingModel.ListingUniformModel) {
                    adapter.onItemClick(model.uniformMode)
                }
            }
            else -> {
                val activity = accessor as KKMixedModuleActivity
                activity.onBackPressed()
            }
        }
    }
}
