package unnamed

import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecore.utils.NumberUtils

/**
 * View type of a shelf row: its category's layout type as a number (the types the mini-game shelf
 * registers its item binders under: "2", "9", "10", "30"). No or a non-numeric type gives null.
 */
object ShelfLayoutTypeResolver : MultiTypeAdapter.ViewTypeResolver<ShelfCategoryServicesFitModel> {
    override fun getViewType(position: Int, list: List<ShelfCategoryServicesFitModel>): Int? =
        NumberUtils.parseIntSafely(list[position].category.layoutInfo?.layoutType)
}

/** Rows are the same category when the category codes match; the same content when equal. */
class ShelfCategoryDiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<ShelfCategoryServicesFitModel>() {
    override fun areItemsTheSame(oldItem: ShelfCategoryServicesFitModel, newItem: ShelfCategoryServicesFitModel): Boolean =
        oldItem.category.categoryCode == newItem.category.categoryCode

    override fun areContentsTheSame(oldItem: ShelfCategoryServicesFitModel, newItem: ShelfCategoryServicesFitModel): Boolean =
        oldItem == newItem
}
