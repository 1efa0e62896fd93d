/*
 * Filters the manager's custom, fast and game lists and joins them in that order before sorting
 * and removing duplicates. It then stores the result and merges on the main thread.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

suspend fun recentDataChangedCoroutine(manager: HomeRecentServicesManager) {
    val filteredCustom = RecentServiceFilter.filterCustomServices(manager.customFastServices)
    val filteredFast = RecentServiceFilter.filterFastServices(manager.fastServices)
    val filteredGames = RecentServiceFilter.filterRecentGames(manager.recentGames)
    val mergedList = filteredCustom + filteredFast + filteredGames
    val finalResult = RecentServiceFilter.sortAndDistinct(mergedList)
    withContext(Dispatchers.Main) {
        // If the coroutine was cancelled during filtering, this throws, so localServices is not
        // overwritten.
        ensureActive()

        manager.localServices = finalResult
        manager.mergeMultiTypeServices()
    }
}
