package unnamed

import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel

/**
 * Default display rule of ShelfPageConfig.OverallConfig: like the per-page one, it accepts every fit
 * model.
 */
val OverallFitModelFilter: ShelfCategoryServicesFitModel.() -> Boolean = {
    true
}
