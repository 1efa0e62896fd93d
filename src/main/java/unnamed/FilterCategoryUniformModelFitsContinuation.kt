/*
 * Filters the card services inside each shelf category and returns a copy of each category holding
 * the filtered lists. Categories whose categoryStyle is not "2" filter their own uniformModel
 * list, while style "2" categories filter the list of every sub-category instead. Each list goes
 * to filterUseCase.filterCardServices with a predicate that checks for card size "S", and the
 * counts before and after filtering are logged.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.ebook.domain.model.CategoryUniformModelFit
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategoryUniformModelFit
import com.hihonor.servicecore.utils.LogUtils

/**
 * 过滤categoryUniformModelFits
 * @param categoryFits 原始的方法参数
 */
suspend fun EBookShelfCategoryUseCase.filterCategoryUniformModelFits(
    categoryFits: List<CategoryUniformModelFit>
): List<CategoryUniformModelFit> {
    return categoryFits.map { categoryFit ->
        if (categoryFit.category.categoryStyle != "2") {
            // A null uniformModel is treated as an empty list, so that category comes back with a
            // non-null list.
            val uniModel = categoryFit.uniformModel ?: emptyList()
            val servicesList = filterUseCase.filterCardServices(uniModel) { model ->
                model.cardInfo?.cardBaseInfo?.cardSize == "S"
            }
            LogUtils.i("EBookShelfCategoryUseCaseLog normalCategory->${categoryFit.category.categoryName} count of services before filtering = ${categoryFit.uniformModel?.size},count of services after filtering = ${servicesList.size}")
            categoryFit.copy(uniformModel = servicesList)
        } else {
            // 按类型逐个过滤子类型服务列表
            val newSubCategoryFits = mutableListOf<SubCategoryUniformModelFit>()
            categoryFit.subCategoryUniformModelFits.forEach { subCategoryModel ->
                val servicesList = filterUseCase.filterCardServices(subCategoryModel.uniformModel) { model ->
                    model.cardInfo?.cardBaseInfo?.cardSize == "S"
                }
                LogUtils.i("EBookShelfCategoryUseCaseLog subCategory-> ${subCategoryModel.subCategory.category2Name},loadingState = ${subCategoryModel.loadState},count of services before filtering = ${subCategoryModel.uniformModel.size},count of services after filtering = ${servicesList.size}")
                // Sub-categories keep their original order; only their uniformModel is replaced.
                newSubCategoryFits.add(subCategoryModel.copy(uniformModel = servicesList))
            }
            categoryFit.copy(subCategoryUniformModelFits = newSubCategoryFits)
        }
    }
}
