/*
 * Suspends until the view model's deferred services complete, then wraps each in a
 * CategoryCustomService keyed by its serviceId and logs once the list is built.
 */
package unnamed

import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryCustomService
import com.hihonor.servicecore.utils.Logger

private suspend fun mergeCustomizeService(
    shelfViewModel: FastServiceShelfViewModel.MergeCustomizeServiceFunction
): List<CategoryCustomService> {
    return shelfViewModel.deferredServices.await().map {
        CategoryCustomService(
            customizeId = it.serviceId(), customizeService = it
        )
    }.also {
        Logger.d(
            "FastServiceShelfViewModel->", "MergeCustomizeServiceFunction: invoke complete"
        )
    }
}
