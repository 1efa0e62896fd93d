/*
 * Handles a tap on a game category's "more" button. Rapid repeat taps are dropped. The RecentItem
 * stored in the view's tag supplies the category, which is used to open the more-services page and
 * then to record a tracking event with the same page codes.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

object GameCategoryMoreClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // A tap that DoubleClickUtils reports as a double click is dropped before any navigation
        // or tracking happens.
        if (DoubleClickUtils.isDoubleClick()) {
            return
        }
        (v.tag as? CategoryModels.RecentItem)?.run {
            // The error below is logged when the tag is not a RecentItem, and also when
            // itemCategory is null, because this let then yields null.
            itemCategory?.let { category ->
                ShelfJumpRouter.jumpToMoreServices(
                    v.context,
                    ShelfCategoryMoreServicesJumpParams(
                        "SB4",
                        "featured_game_page",
                        category,
                        "MINI_GAME_SHELF",
                        category.categoryCode ?: "",
                        null
                    ),
                    null
                )
                // Tracking runs only after the jump call has returned, and reuses the "SB4" and
                // "featured_game_page" codes passed in the jump params.
                GameFeaturedPageTrackUtils.onTrackEvent(
                    CategoryTrackData(
                    "SB4",
                    "featured_game_page",
                    category,
                    "29"
                )
                )
            }
        } ?: Logger.e("RecentCategoryViewHolder->", "categoryMoreBtClickListener item data is null")
    }
}
