/*
 * Declares one suspend Retrofit POST that sends a SignQueryRequest and returns a ResponseTemplate
 * holding a list of SignQueryResponse.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.service

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.person.data.network.model.SignQueryRequest
import com.hihonor.servicecardcenter.feature.person.data.network.model.SignQueryResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SignRetrofitService {

    /**
     * Sends the same JWT_TOKEN_NAME:HEAD header as the account-binding calls.
     */
    @POST("sms/v1/marketing/getActivityInfo")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun fetchSignData(@Body request: SignQueryRequest): ResponseTemplate<List<SignQueryResponse>>

}
