/*
 * Reads locally stored custom game categories through the view model's repository and logs success
 * or the failure message. A successful result is converted by the view model's
 * buildCustomCategories, while a failure yields null.
 */
package unnamed

import com.hihonor.servicecore.utils.Logger

class LocalCustomGameCategoriesCoroutine(private val viewModel: GameFeaturedViewModel) {
    suspend operator fun invoke() : List<GameServiceCategoryUI>? {
        val localCategories = viewModel.gameFeaturedRepo.getLocalCustomGameCategories()
        val exception = localCategories.exceptionOrNull()
        if (exception == null) {
            Logger.d(viewModel.logTag, "getLocalCustomGameCategoryDataSuccess")
        } else {
            Logger.e(viewModel.logTag, "getLocalCustomGameCategoryDataFailure,msg = ${exception.message}")
        }
        return localCategories.getOrNull()?.let {
            viewModel.buildCustomCategories(it)
        }
    }
}
