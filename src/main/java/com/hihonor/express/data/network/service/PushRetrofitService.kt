/*
 * Declares the Retrofit endpoint that POSTs a PushRequest body to register the push token, sending
 * a JWT_TOKEN_NAME header with the request.
 */
package com.hihonor.express.data.network.service

import com.hihonor.express.data.network.model.PushRequest
import com.hihonor.express.data.network.model.ResponseTemplate

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PushRetrofitService {
    /**
     * 更新推送token的接口
     */
    @POST("uic/v1/express/registerPushToken")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun updatePushToken(@Body pushRequest: PushRequest?): ResponseTemplate<*>
}
