/*
 * A use case that runs a full-text search through the data source and returns the outcome as a
 * Result, so a thrown exception becomes a failure.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.search.data.network.model.SearchFullTextRequest
import com.hihonor.servicecardcenter.feature.search.domain.model.SearchFullInfo

class SearchResultUseCase(private val searchRepository: SearchDataSource) {

    suspend fun getSearchResultData(searchFullTextRequest: SearchFullTextRequest): kotlin.Result<SearchFullInfo> {
        return runCatching { searchRepository.remoteSearchFullText(searchFullTextRequest) }
    }

}
