/*
 * Runs full-text searches through a lazily created API and maps each returned item to
 * SearchFullTextInfo. Null data and any failure other than cancellation both return null; failures
 * are also logged.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.allservice.search.data.network.model.SearchFullTextRequest
import com.hihonor.servicecardcenter.feature.allservice.search.data.network.model.toSerEntity
import com.hihonor.servicecore.utils.LogUtils
import kotlin.coroutines.cancellation.CancellationException

class SearchRepositoryImpl : FullTextSearchService {

    private val api by lazy { SearchApiProvider.invoke() }

    override suspend fun searchFullText(
        searchFullTextRequest: SearchFullTextRequest
    ): List<SearchFullTextInfo>? {
        return try {
            api.fullTextSearch(searchFullTextRequest).data?.map { it.toSerEntity() }
        } catch (e: Throwable) {
            // Rethrown so that cancelling the calling coroutine still stops it.
            if (e is CancellationException) throw e
            LogUtils.e("remoteSearchFullText(), error")
            return null
        }
    }
}
