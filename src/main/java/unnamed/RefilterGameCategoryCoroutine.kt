/*
 * Re-runs the remote filter over a snapshot of the local categories, holding the fetch mutex only
 * while reading shared state. The filter call itself runs outside the lock.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

suspend fun FeaturedGameCategoryUseCase.refilterGameCategory(): GameCategoriesModel {
        val localData = fetchMutex.withLock {
            localCategories
        }
        val filtered = remoteSource.filterGameCategories(localData)
        // categories is read under a second lock after filtering, so it can reflect changes made
        // while the filter ran.
        return fetchMutex.withLock {
            GameCategoriesModel(
                existRemoteApp = categories.isNotEmpty(),
                categories = filtered
            )
        }
}
