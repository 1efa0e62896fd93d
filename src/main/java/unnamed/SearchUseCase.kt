/*
 * Runs a full-text search through the given service and wraps the outcome in a sealed result. A
 * null response becomes Error with an "UnKnown error" throwable; any list, even an empty one,
 * becomes FullTextSuccess.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.allservice.search.data.network.model.SearchFullTextRequest
import com.hihonor.servicecore.utils.LogUtils

class SearchUseCase(private val searchService: FullTextSearchService) {


    suspend fun getSearchFullText(request: SearchFullTextRequest): SearchResult {
        val response = searchService.searchFullText(request)
        LogUtils.d("response: $response")

        return response?.let { SearchResult.FullTextSuccess(response) }
            ?: SearchResult.Error(Throwable("UnKnown error"))
    }

    sealed class SearchResult {
        data class FullTextSuccess(val response: List<SearchFullTextInfo>) : SearchResult()

        data class Error(val error: Throwable) : SearchResult()
    }
}
