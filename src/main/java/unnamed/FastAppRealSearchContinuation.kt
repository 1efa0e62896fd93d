/*
 * Runs the keyword search on Dispatchers.Default, then publishes the result to the view model's
 * searchResults. An empty result replaces the current results only when none are shown.
 */
package unnamed

import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FastAppRealSearchContinuation(
    private val viewModel: FastAppSearchViewModel,
    private val keyword: String
) {
    suspend fun invoke() {
        // withContext suspends until the filter finishes, so the assignments below run back on the
        // caller's dispatcher.
        val searchResult = withContext(Dispatchers.Default) {
            FastAppSearchFilterCoroutine(viewModel, keyword).run()
        }
        Logger.d("FastAppSearchViewModel", "searchResult = $searchResult")
        if (searchResult.isEmpty()) {
            // 看看旧数据还没有，有的话就继续显示旧数据，而不是直接显示空界面
            if (viewModel.searchResults.value.isNullOrEmpty()) {
                viewModel.searchResults.value = searchResult
            }
        } else {
            viewModel.searchResults.value = searchResult
        }
    }
}
