/*
 * Picks the search-error intent to dispatch from local data. It starts the history count query and
 * the hot-search count query concurrently in the caller's scope, then awaits both. On the main
 * dispatcher it dispatches ServerError when neither count is positive, and ContentEmpty otherwise.
 */
package unnamed

import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import unnamed.SearchErrorViewModel.SearchErrorIntent

internal class SetLocalDataStatusCoroutine(private val viewModel: SearchDefaultViewModel) {

    suspend fun setLocalDataStatus(scope: CoroutineScope) {
        val historyDataCount =
            scope.async { viewModel.repository.searchRepository.getSearchHistoryCount() }
        val hotSearchDataCount =
            scope.async { viewModel.repository.searchRepository.getHotSearchWordCount() }

        var hasHistoryData = false
        var hasHotSearchData = false

        // Both deferreds are awaited in list order, and the when only routes each one to its flag.
        // An exception thrown by either query surfaces from its await.
        val deferredQueries = listOf(historyDataCount, hotSearchDataCount)
        deferredQueries.forEach {
            when (it) {
                historyDataCount -> {
                    val count = historyDataCount.await()
                    Logger.d("SearchDefaultViewModel->", "getHistoryList=$count")
                    // A count of zero or less leaves the flag false.
                    hasHistoryData = count > 0
                }
                hotSearchDataCount -> {
                    val count = hotSearchDataCount.await()
                    Logger.d("SearchDefaultViewModel->", "getHotSearchWordCount=$count")
                    hasHotSearchData = count > 0
                }
            }
        }

        // For example, 0 history entries and 3 hot words give ContentEmpty, while 0 and 0 give
        // ServerError.
        withContext(Dispatchers.Main) {
            if (!hasHistoryData && !hasHotSearchData) {
                Logger.d("SearchDefaultViewModel->", "no local data")
                viewModel.dispatch(SearchErrorIntent.ServerError)
            } else {
                Logger.d("SearchDefaultViewModel->", "hasHistoryData or hasHotSearchData")
                viewModel.dispatch(SearchErrorIntent.ContentEmpty)
            }
        }
    }
}
