package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.getUniformModel

/**
 * Item events of a video shelf's row (CategoryVideoAdapter): the exposure data of each video
 * (VerticalVideoExposureUseCase, reported by resource type) and, through adapter, the shelf the
 * click and long-press listeners act on.
 */
class CategoryItemProxy(@JvmField val adapter: CategoryVideoAdapter) : CategoryPageFactory {
    /** A service without a uniform model has no exposure data. i is the 1-based position. */
    override fun createCategoryPage(categoryService: CategoryService, i: Int): EventParams? {
        val model = categoryService.getUniformModel() ?: return null
        val shelfModel = adapter.shelfModel
        // The shelf index is counted as on a click: displayedIdx + 3.
        return VerticalVideoExposureUseCase(
            shelfModel?.category, adapter.proxyHelper, model, i, (shelfModel?.displayedIdx ?: 0) + 3
        )
    }
}
