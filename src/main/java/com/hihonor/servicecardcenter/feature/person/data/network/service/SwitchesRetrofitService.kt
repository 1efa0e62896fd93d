/*
 * Declares the Retrofit endpoint that posts an UploadSwitchesRequest as the request body to
 * uic/v1/home/uploadSwitches and suspends until a ResponseTemplate arrives.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.service

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.person.data.network.model.UploadSwitchesRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * @program ServiceCardCenter
 *
 * @description 上传各开关状态接口
 *
 */
interface SwitchesRetrofitService {
    /**
     * Retrofit adds this fixed header to each call, with the name JWT_TOKEN_NAME and the value
     * HEAD.
     */
    @Headers(
        "JWT_TOKEN_NAME:HEAD",
    )
    @POST("uic/v1/home/uploadSwitches")
    suspend fun uploadSwitchesAsync(@Body request: UploadSwitchesRequest): ResponseTemplate<*>
}
