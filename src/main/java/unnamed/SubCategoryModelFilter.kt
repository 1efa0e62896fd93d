/*
 * Keeps a service model unless the additional service filter, asked with the parent category of a
 * sub-category, rejects it.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel

internal class SubCategoryModelFilter(
    private val shelfUseCase: ShelfDataUseCase,
    private val categoryModel: ShelfCategoryServicesFitModel
) : (UniformModel) -> Boolean {
    override fun invoke(model: UniformModel): Boolean {
        // Same rule as CategoryModelFilter: a missing filter returns null, which is not false, so
        // the model passes.
        return !(shelfUseCase.useCaseConfig.servicesConfig.serviceAdditionalFilter?.invoke(categoryModel.category, model) == false)
    }
}
