/*
 * Stores the given keyword in search history through the shared SearchRepositoryImpl instance.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.search.data.SearchRepositoryImpl

class SaveSearchHistoryCoroutine(
    private val viewModel: SearchResultViewModel,
    private val keyword: String
) {
    suspend fun run() {
        SearchRepositoryImpl.instance.insertSearchHistoryWithWord(keyword)
    }
}
