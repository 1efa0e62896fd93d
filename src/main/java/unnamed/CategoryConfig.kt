package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.category.SubCategory

/**
 * Which categories (and sub categories of style "2" categories) a shelf keeps; a null filter keeps
 * all, only an explicit false drops one.
 */
data class CategoryConfig(
    val fitModelFilter: ((Category) -> Boolean)? = null,
    val subCategoryFilter: ((SubCategory) -> Boolean)? = null
)
