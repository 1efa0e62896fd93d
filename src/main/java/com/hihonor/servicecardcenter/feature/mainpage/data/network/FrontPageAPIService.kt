/*
 * Declares one suspend Retrofit POST that sends a SearchRequest body and returns a
 * SearchDefaultJson inside a ResponseTemplate, whose payload type here is not nullable.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.SearchDefaultJson
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.SearchRequest

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface FrontPageAPIService {

    /**
     * Each call carries the fixed JWT_TOKEN_NAME:HEAD header.
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v1/default/queryAppDefaultList")
    suspend fun remoteDefaultSearchWord(@Body request: SearchRequest): ResponseTemplate<SearchDefaultJson>

}
