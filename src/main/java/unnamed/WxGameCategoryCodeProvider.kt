package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category

/**
 * Category filter of the mini-game shelf: keeps the categories whose layout type the shelf page
 * has an item type for ("2", "9", "10", "30"; see WXGameShelfFragment's registered types).
 */
object WxGameCategoryCodeProvider : (Category) -> Boolean {
    private val SHOWN_LAYOUT_TYPES = setOf("2", "9", "10", "30")

    override fun invoke(category: Category): Boolean =
        category.layoutInfo?.layoutType in SHOWN_LAYOUT_TYPES
}
