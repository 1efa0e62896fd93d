/*
 * Filters a nullable category list with the predicates in the use case's category config and
 * returns a new list. filter drops each category the model predicate rejects. For categories whose
 * style is "2", it replaces category2List with a copy narrowed by the sub-category predicate, and
 * every other category passes through unchanged. Both predicates are read per element and may be
 * absent, in which case nothing is removed.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.category.SubCategory
import com.hihonor.servicecore.utils.Logger

/**
 * 超大类列表二级过滤
 */
internal class FilterCategoryCoroutine(
    private val categories: List<Category>?,
    private val useCase: ShelfCategoryUseCase
) {

    suspend fun filter(): List<Category> {
        val categoryModelsFiltered = ArrayList<Category>()
        // A null categories list yields an empty result. Only an explicit false from the predicate
        // drops a category, so a missing config or predicate keeps it.
        categories?.forEach { category ->
            val categoryFilter = useCase.useCaseConfig?.categoryConfig?.fitModelFilter
            val filterCategory = categoryFilter?.invoke(category)
            if (filterCategory != null && !filterCategory) {
                Logger.e(useCase.buildContentMsg(), " category ${category.categoryName} was filtered")
                return@forEach
            }

            //二级分类
            if (isCategory2Valid(category)) {
                val subCategories = addSubCategories(category)
                Logger.i(
                    useCase.buildContentMsg(),
                    " category ${category.categoryName} subCategory," +
                            "Before filtering size = ${category.category2List?.size}," +
                            "After filtering size = ${subCategories?.size}"
                )
                categoryModelsFiltered.add(category.copy(category2List = subCategories))
            } else {
                categoryModelsFiltered.add(category)
            }
        }

        Logger.i(
            useCase.buildContentMsg(),
            " Before filtering category size = ${categories?.size}," +
                    "After filtering category size = ${categoryModelsFiltered.size}"
        )
        return categoryModelsFiltered
    }

    private fun addSubCategories(categoryModel: Category): List<SubCategory>? {
        // Returns null when the category has no sub-list. A missing sub-category predicate
        // defaults to true and keeps every entry.
        return categoryModel.category2List?.filter {
            val subCategoryFilter = useCase.useCaseConfig?.categoryConfig?.subCategoryFilter
            val result = subCategoryFilter?.invoke(it) ?: true
            if (!result) {
                Logger.e(useCase.buildContentMsg(), " subCategory ${it.category2Name} was filtered")
            }
            result
        }
    }

    private fun isCategory2Valid(category: Category): Boolean {
        return category.categoryStyle == "2"
    }

}
