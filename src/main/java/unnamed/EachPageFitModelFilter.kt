/*
 * Accepts every fit model unconditionally; EachPageConfig uses it as its default filter.
 */
package unnamed

import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel

val EachPageFitModelFilter: ShelfCategoryServicesFitModel.() -> Boolean = {
    true
}
