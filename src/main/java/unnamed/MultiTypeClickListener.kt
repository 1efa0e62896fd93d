/*
 * A single click listener whose behaviour is chosen by clickType at construction. param holds a
 * different object for each type: an Activity for 0, a SortGameListAdapter for 1, and it is not
 * read for any other value, where the data comes from the clicked view's tag instead. Each branch
 * first drops repeated taps through DoubleClickUtils. Type 0 finishes the activity. Type 1
 * forwards the clicked list item and the adapter's category to the adapter's item callback. Other
 * types track an event and open the more-services page for a horizontal big-picture category.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

class MultiTypeClickListener(
    private val param: Any, private val clickType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                // Only this branch passes the view to the double-click check. param must be an
                // Activity here, or the cast throws ClassCastException.
                if (!DoubleClickUtils.isDoubleClick(v)) {
                    (param as Activity).finish()
                }
            }

            1 -> {
                if (!DoubleClickUtils.isDoubleClick()) {
                    // The position comes from the layout manager of the adapter's RecyclerView. A
                    // null RecyclerView, a missing layout manager or NO_POSITION logs an error and
                    // ends the click.
                    val position =
                        (param as SortGameListAdapter).recyclerView?.layoutManager?.getPosition(v)
                    if (position == null || position == RecyclerView.NO_POSITION) {
                        Logger.e("GameSortGameListAdapter", "itemClickListener item position invalid")
                        return
                    }
                    // After the cast above, param is used as the adapter. An out-of-range position
                    // returns quietly, and a null category skips the callback.
                    val item = param.currentList.getOrNull(position) as UniformModel? ?: return
                    param.category?.let { baseCategory ->
                        param.onItemClickBlock.invoke(baseCategory, item)
                    }
                }
            }

            else -> {
                if (!DoubleClickUtils.isDoubleClick()) {
                    // The tag must hold a HorBigPicItem; with any other tag, or none, the click
                    // does nothing.
                    val content = v.getTag() as? CategoryModels.HorBigPicItem
                    if (content != null) {
                        val smallGameData = content.data?.firstOrNull()
                        // Only the first data entry is used. A missing service or materialFormat
                        // stops the click before tracking.
                        val service = smallGameData?.service ?: return
                        val materialFormat = service.baseInfo?.materialFormat ?: return
                        val floor = GameFeaturedPageTrackUtils.getFloor(service, content.category) ?: ""
                        val moreServiceExtra = linkedMapOf<String, String>()
                            .apply {
                                this["tp_id"] = "SB4"
                                this["tp_name"] = "featured_game_page"
                                // Null category fields are sent as empty strings, so the tracking
                                // map holds only non-null values.
                                this["category_id"] = content.category.categoryCode ?: ""
                                this["layout_type"] = content.category.layoutInfo?.layoutType ?: ""
                                this["floor"] =
                                    GameFeaturedPageTrackUtils.getFloor(service, content.category) ?: ""
                                this["categoryName"] = content.category.categoryName ?: ""
                            }
                        TrackManagerImpl.instance.trackEvent(
                            0,
                            "880602102",
                            moreServiceExtra
                        )
                        // categoryIndex is passed one-based: a content index of 0 is sent as 1.
                        val jumpParams = ShelfCategoryMoreServicesJumpParams(
                            "SB4",
                            "featured_game_page",
                            category = content.category,
                            bizDomain = "MINI_GAME_SHELF",
                            categoryCode = content.category.categoryCode ?: "",
                            defaultData = content.categoryServiceFitModel.services,
                            transMap = content.category.transMap,
                            floor = floor,
                            extend = mutableMapOf(
                                "video_jump_from_homepage" to false.toString(),
                                "video_media_format" to materialFormat
                            ),
                            categoryIndex = content.categoryIndex + 1
                        )
                        SmallGameManager.getInstance().jumpToMoreServices(
                            v.context,
                            jumpParams, null
                        )
                    }
                }
            }
        }
    }
}
