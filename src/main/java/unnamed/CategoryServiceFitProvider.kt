package unnamed

import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel

/**
 * One shelf list item built from a fitted category (its category, layout and services); the
 * shelf adapters pick the item's view proxy from this model.
 */
interface CategoryServiceFitProvider {
    val categoryServiceFitModel: ShelfCategoryServicesFitModel
}
