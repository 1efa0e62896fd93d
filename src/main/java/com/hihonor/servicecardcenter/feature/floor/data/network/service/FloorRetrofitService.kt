/*
 * Declares the Retrofit endpoint that posts a FloorRequest as the body and suspends until the
 * floor list arrives, wrapped in ResponseTemplate.
 */
package com.hihonor.servicecardcenter.feature.floor.data.network.service

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.floor.data.network.model.FloorJson
import com.hihonor.servicecardcenter.feature.floor.data.network.model.FloorRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Floor Retrofit service
 */
internal interface FloorRetrofitService {

    /**
     * The relative path resolves against the base URL of whichever Retrofit instance creates this
     * service.
     */
    @POST("sms/v1/floor/list")
    @Headers(value = ["JWT_TOKEN_NAME:HEAD"])
    suspend fun remoteFloorsAsync(@Body request: FloorRequest): ResponseTemplate<FloorJson>
}
