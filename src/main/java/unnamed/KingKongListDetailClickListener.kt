/*
 * Handles clicks on detail-list item views. A click that DoubleClickUtils flags as a repeat is
 * dropped. Otherwise the view's tag is read as an adapter position and the item at that position
 * is looked up. For a ListingUniformModel, its uniformMode is passed to the adapter's onItemClick.
 * Other item types do nothing, and a missing or -1 position is logged.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KingKongListingModel
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

class KingKongListDetailClickListener(private val adapter: KingKongListDetailAdapter) :
    View.OnClickListener {
    override fun onClick(obj: View) {
        val kongListDetailAdapter: KingKongListDetailAdapter = adapter
        if (DoubleClickUtils.isDoubleClick(obj)) {
            return
        }
        // A tag that is not an Int becomes null here and takes the invalid-position log branch.
        val position: Int? = obj.tag as? Int
        if (position != null && position != -1) {
            // getOrNull returns null for an out-of-range position, for example a tag left over
            // after the list shrank, so the click is logged and dropped instead of throwing.
            val item: KingKongListingModel = kongListDetailAdapter.items.getOrNull(
                position
            ) ?: run {
                Logger.e(
                    "KingKongListDetailAdapter",
                    "addButtonClickListener item data is null"
                )
                return
            }
            when (item) {
                is KingKongListingModel.ListingUniformModel -> {
                    kongListDetailAdapter.onItemClick(item.uniformMode)
                }

                else -> {}
            }
        } else {
            Logger.e(
                "KingKongListDetailAdapter",
                "itemClickListener item position invalid"
            )
        }
    }
}
