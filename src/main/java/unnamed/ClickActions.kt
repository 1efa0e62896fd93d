/*
 * Handles a tap on a horizontal list item's "more" button by reading a HorizontalListItem from the
 * view's tag. It then opens that category's more-services page through SmallGameManager with fixed
 * shelf parameters, and records a tracking event with matching values. A tap that DoubleClickUtils
 * flags as a double click is dropped, and a missing or wrongly typed tag is only logged.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

/**
 * Opens the "more services" page for the category of the tagged list item and tracks the click.
 */
internal object ClickActions : View.OnClickListener {
    override fun onClick(view: View) {
        // A tap judged a double click returns before any navigation or tracking happens.
        if (DoubleClickUtils.isDoubleClick()) {
            return
        }

        (view.tag as? HorizontalListItem)?.let {
            val category = it.category
            // A null category code is passed as an empty string, and the item's services are
            // handed over as defaultData.
            val params = ShelfCategoryMoreServicesJumpParams(
                spId = "SB4",
                spName = "featured_game_page",
                category = category,
                categoryCode = category.categoryCode.orEmpty(),
                floor = "29",
                bizDomain = "MINI_GAME_SHELF",
                defaultData = it.categoryServiceFitModel.services,
            )
            SmallGameManager.get().jumpToMore(
                view.context, params
            )
            // Tracking reuses the same spId, spName and floor as the jump params, so both refer to
            // the same entry.
            GameFeaturedPageTrackUtils.onTrackEvent(
                CategoryTrackData(
                    spId = "SB4",
                    spName = "featured_game_page",
                    category = it.category,
                    floor = "29",
                )
            )
        } ?: run {
            Logger.i("SmallGameTag->HorizontalListViewHolder=>", "horizontal list categoryMoreBtClickListener item data is nul")
        }
    }

}
