/*
 * Declares the Retrofit endpoint for typed full-text fast app search, which returns a wrapped list
 * of matching services.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.service

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FastAppSearchService
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req.FastAppSearchReq
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface FastAppSearchRetrofitService {
    /**
     * Sends the request as the POST body and tags the call with the JWT_TOKEN_NAME header entry.
     */
    @POST("sms/v1/search/fullTextSearchByType")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun searchFastApp(@Body request: FastAppSearchReq): ResponseTemplate<List<FastAppSearchService>>
}
