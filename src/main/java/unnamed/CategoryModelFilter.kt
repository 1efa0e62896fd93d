/*
 * Keeps a service model unless the configured additional service filter, asked with this category,
 * rejects it.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel

internal class CategoryModelFilter(
    private val shelfUseCase: ShelfDataUseCase,
    private val categoryModel: ShelfCategoryServicesFitModel
) : (UniformModel) -> Boolean {
    override fun invoke(model: UniformModel): Boolean {
        // With no filter configured the call yields null, and null == false is false, so the model
        // is kept; only an explicit false drops it.
        return !(shelfUseCase.useCaseConfig.servicesConfig.serviceAdditionalFilter?.invoke(categoryModel.category, model) == false)
    }
}
