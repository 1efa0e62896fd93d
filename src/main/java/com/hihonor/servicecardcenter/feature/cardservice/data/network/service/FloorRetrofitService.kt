/*
 * Declares the Retrofit call that posts a FloorRequest to sms/v1/floor/list and suspends until a
 * FloorJson, wrapped in ResponseTemplate, is returned.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.network.service

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.cardservice.data.network.model.FloorJson
import com.hihonor.servicecardcenter.feature.cardservice.data.network.model.FloorRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 智慧楼层的网络请求实现接口
 */
interface FloorRetrofitService {

    /**
     * Retrofit attaches this fixed header, JWT_TOKEN_NAME set to HEAD, to every call.
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v1/floor/list")
    suspend fun remoteFloorsAsync(@Body request: FloorRequest): ResponseTemplate<FloorJson>

}
