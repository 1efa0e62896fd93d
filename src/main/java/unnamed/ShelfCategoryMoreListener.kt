package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.CategoryTrackParams
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams

/**
 * "More" on a fast-service shelf category title: opens the category's more-services page (floor "35")
 * through ShelfMoreServicesNavigator, as CategoryMoreClickListener does,
 * then records a click (event type 1) for the category. (The name CategoryMoreClickListener is taken
 * by another class, CategoryMoreClickListener.2.java.)
 */
internal class ShelfCategoryMoreListener(
    private val pageInfo: PageInfo2,
    private val shelfModel: ShelfCategoryServicesFitModel,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        val category = shelfModel.category
        // Falls back to the item view's context when the page has no activity.
        val context = pageInfo.activity ?: holder.itemView.context
        ShelfMoreServicesNavigator.open(
            context,
            ShelfCategoryMoreServicesJumpParams(
                spId = pageInfo.tpId,
                spName = pageInfo.tpName,
                category = category,
                bizDomain = pageInfo.bizDomain ?: "",
                categoryCode = category.categoryCode ?: "",
                defaultData = shelfModel.services,
                transMap = shelfModel.transMap,
                floor = "35"
            )
        )
        FastServiceShelfTrackUtils.INSTANCE.track(
            CategoryTrackParams(pageInfo.tpId, pageInfo.tpName, 1, null, "35", category)
        )
    }
}
