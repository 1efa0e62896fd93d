/*
 * Declares one suspending Retrofit POST call. It sends a PushRequest as the JSON body and returns
 * a ResponseTemplate whose payload type is left open.
 */
package com.hihonor.servicecardcenter.feature.push.data.network.service

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.push.data.network.model.PushRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PushRetrofitService {
    @POST("uic/v1/push/registerPushToken")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun updatePushToken(@Body request: PushRequest): ResponseTemplate<*>
}
