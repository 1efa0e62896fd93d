/*
 * Declares a Retrofit call that posts a SearchRequest body and suspends until the default search
 * word list comes back wrapped in ResponseTemplate.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.SearchDefaultJson
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.SearchRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SearchRetrofitService {
    /**
     * Every call to this endpoint carries the fixed JWT_TOKEN_NAME header with the value HEAD.
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v1/default/queryAppDefaultList")
    suspend fun remoteDefaultSearchWord(@Body request: SearchRequest): ResponseTemplate<SearchDefaultJson>
}
