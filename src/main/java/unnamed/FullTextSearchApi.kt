package unnamed

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.allservice.search.data.network.model.FullTextSearchJson
import com.hihonor.servicecardcenter.feature.allservice.search.data.network.model.SearchFullTextRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * A service API for full-text search.
 *
 */
interface FullTextSearchApi {
    /**
     * @param request
     * SearchFullTextRequest
     * @return ResponseTemplate<List<FullTextSearchJson>>
     */
    @POST("sms/v1/search/fullTextSearchByType")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun fullTextSearch(
        @Body request: SearchFullTextRequest
    ): ResponseTemplate<List<FullTextSearchJson>>
}
