/*
 * Runs each shelf category's services through the configured services filter and returns new
 * copies of the models; the input list is not changed. Categories whose style is not "2" filter
 * their own unfilteredServices with a CategoryModelFilter. Style "2" categories filter each
 * sub-category's unfilteredServices with a SubCategoryModelFilter built from the parent category.
 * The result keeps the input order and size.
 */
package unnamed

import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfSubCategoryFitModel
import com.hihonor.servicecore.utils.Logger

internal class FilterCategoryServicesCoroutine(
    private val shelfUseCase: ShelfDataUseCase,
    private val categories: List<ShelfCategoryServicesFitModel>
) {

     suspend operator fun invoke(): List<ShelfCategoryServicesFitModel> {
        Logger.d(shelfUseCase.logTag, "start filterCategoryServicesFitModel," +
                "has serviceAdditionalFilter = ${shelfUseCase.useCaseConfig.servicesConfig.serviceAdditionalFilter != null}")
        // map keeps one output entry for each input category, in the same order.
        return categories.map { needFilterCategory ->
            if (needFilterCategory.category.categoryStyle != "2") {
                // 能力：模板分类自定义服务过滤接口
                val featureServices = shelfUseCase.servicesFilter.filter(
                    needFilterCategory.unfilteredServices,
                    CategoryModelFilter(shelfUseCase, needFilterCategory)
                )

                Logger.i(
                    shelfUseCase.logTag, " filterServices,categoryName = ${needFilterCategory.category.categoryName}," +
                            "categoryStyle is ${needFilterCategory.category.categoryStyle}," +
                            "After filtering service size = ${featureServices.size}," +
                            "Before filtering service size = ${needFilterCategory.unfilteredServices?.size}"
                )

                // Only services is replaced; unfilteredServices stays in the copy, so the filter
                // can run again later from the same source.
                needFilterCategory.copy(
                    services = featureServices,
                )
            } else {
                val subCategoryModels = needFilterCategory.subCategoryModels
                // A null sub-category list stays null in the copy. Otherwise the new list is sized
                // to match and is filled in order below.
                val newSubCategoryModels = subCategoryModels?.let { ArrayList<ShelfSubCategoryFitModel>(it.size) }

                subCategoryModels?.forEach { subCategoryModel ->

                    // 能力：模板分类自定义服务过滤接口
                    val featureServices = shelfUseCase.servicesFilter.filter(
                        subCategoryModel.unfilteredServices,
                        SubCategoryModelFilter(
                            shelfUseCase, needFilterCategory
                        )
                    )
                    Logger.i(
                        shelfUseCase.logTag, " filterServices,categoryName = ${needFilterCategory.category.categoryName}," +
                                "categoryStyle is ${needFilterCategory.category.categoryStyle}," +
                                "subCategoryName = ${subCategoryModel.subCategory.category2Name}," +
                                "Before filtering service size = ${subCategoryModel.unfilteredServices?.size}," +
                                "After filtering service size = ${featureServices.size}"
                    )
                    newSubCategoryModels?.add(
                        subCategoryModel.copy(
                            services = featureServices
                        )
                    )
                }

                // Only subCategoryModels is replaced; the top-level services of a style "2"
                // category are left as they were.
                needFilterCategory.copy(
                    subCategoryModels = newSubCategoryModels
                )
            }
        }
    }

}
