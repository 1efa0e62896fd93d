/*
 * A sealed set of shelf page configurations, each pairing a fit-model filter with a function that
 * gives a category's maximum service count. OverallConfig and EachPageConfig differ only in their
 * default filter. Both default the count to DefaultServiceCountFunction.INSTANCE, cast to the
 * function type.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel

sealed interface ShelfPageConfig {
    /**
     * 整体配置
     */
    data class OverallConfig(
        val fitModelFilter: ShelfCategoryServicesFitModel.() -> Boolean = OverallFitModelFilter,
        val serviceMaxShowCount: Category.() -> Int? = DefaultServiceCountFunction.INSTANCE as Category.() -> Int?
    ) : ShelfPageConfig
    /**
     * 分页配置
     */
    data class EachPageConfig(
        val fitModelFilter: ShelfCategoryServicesFitModel.() -> Boolean = EachPageFitModelFilter,
        val serviceMaxShowCount: Category.() -> Int? = DefaultServiceCountFunction.INSTANCE as Category.() -> Int?
    ) : ShelfPageConfig
}
