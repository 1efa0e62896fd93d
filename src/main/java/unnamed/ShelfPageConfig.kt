package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel

/**
 * Both variants share DefaultServiceCountFunction and differ only in their default filter. Data
 * class equality compares the lambda references.
 */
sealed interface ShelfPageConfig {
    /**
     * 整体配置
     */
    data class Overall(
        val fitModelFilter: ShelfCategoryServicesFitModel.() -> Boolean = OverallFitModelFilter,
        val serviceMaxShowCount: Category.() -> Int = DefaultServiceCountFunction
    ) : ShelfPageConfig
    /**
     * 分页配置
     */
    data class EachPage(
        val fitModelFilter: ShelfCategoryServicesFitModel.() -> Boolean = EachPageFitModelFilter,
        val serviceMaxShowCount: Category.() -> Int = DefaultServiceCountFunction
    ) : ShelfPageConfig
}
