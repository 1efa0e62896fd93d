/*
 * Fetches every remote game category, then loads games only for the first categoryLimit of them,
 * all within a 15-second limit. An empty result from either remote call throws ServiceException2.
 * Under fetchMutex, the use case keeps the first-page games and the categories not yet loaded. The
 * result reports whether any categories remain, along with the filtered first-page games.
 */
package unnamed

import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

internal suspend fun refreshGameCategoryWithTimeout(
    useCase: FeaturedGameCategoryUseCase,
    forceRefresh: Boolean,
): GameCategoriesModel? {
    return withTimeout(15000) {
        Logger.d(useCase.logTag, "refreshGameCategory,pageCount = ${useCase.categoryLimit}")
        val categoriesParams = CategoriesReqParams(forceRefresh)
        val remoteData = useCase.repository.remoteCategories(categoriesParams)
        if (remoteData.isEmpty()) {
            Logger.e(useCase.logTag, "refreshGameCategory Failure,allCategory is empty")
            throw ServiceException2("1000998", "invalid data")
        }
        val firstPageCategories =
            if (remoteData.size >= useCase.categoryLimit) remoteData.subList(0, useCase.categoryLimit) else remoteData.toList()
        val serviceParams = CategoriesServicesReqParams(forceRefresh, firstPageCategories)
        val firstPageGames = useCase.repository.remoteCategoryServices(serviceParams)
        if (firstPageGames.isEmpty()) {
            Logger.e(useCase.logTag, "refreshGameCategory Failure,first page games is empty")
            throw ServiceException2("1000998", "invalid data")
        }
        val filteredData = useCase.remoteSource.filterGameCategories(firstPageGames)
        val nextData = remoteData.toMutableList()
        // Leaves only the categories not yet loaded; removeAll drops every element equal to a
        // first-page one, so duplicates of those categories go too.
        nextData.removeAll(firstPageCategories)
        // The use case's fields are updated under the mutex, and the model is returned from inside
        // the lock.
        useCase.fetchMutex.withLock {
            useCase.localCategories = firstPageGames
            useCase.categories = nextData
            return@withTimeout GameCategoriesModel(nextData.isNotEmpty(), filteredData)
        }
    }
}
