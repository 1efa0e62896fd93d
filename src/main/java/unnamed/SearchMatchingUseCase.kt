/*
 * Runs a full-text search request through the SearchDataSource and reports the outcome as a
 * Result.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.search.data.network.model.SearchFullTextRequest
import com.hihonor.servicecardcenter.feature.search.domain.model.SearchFullInfo

class SearchMatchingUseCase(
    private val repositoryImpl: SearchDataSource
) {

    suspend fun getSearchMatchingData(requestBody: SearchFullTextRequest): kotlin.Result<SearchFullInfo> {
        // Any exception from remoteSearchFullText becomes a failed Result instead of propagating
        // to the caller.
        return runCatching {
            repositoryImpl.remoteSearchFullText(requestBody)
        }
    }
}
