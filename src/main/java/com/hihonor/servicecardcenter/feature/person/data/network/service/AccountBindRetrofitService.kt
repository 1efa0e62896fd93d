/*
 * Declares the suspend Retrofit POST calls for the account-binding flow: listing services,
 * querying their bind state, fetching details, and binding or unbinding. Each call sends the same
 * JWT_TOKEN_NAME:HEAD header and returns a ResponseTemplate wrapper. Paths are relative and
 * resolve against the Retrofit base URL.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.service

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.person.data.network.model.AccountInteractionJson
import com.hihonor.servicecardcenter.feature.person.data.network.model.BindOrUnBindRequest
import com.hihonor.servicecardcenter.feature.person.data.network.model.BindStateRequest
import com.hihonor.servicecardcenter.feature.person.data.network.model.GetDetailRequestBean
import com.hihonor.servicecardcenter.feature.person.data.network.model.ServiceDataJson
import com.hihonor.servicecardcenter.feature.person.data.network.model.ServiceJson

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

//账号绑定接口
interface AccountBindRetrofitService {
    /**
     * Takes no request body.
     */
    @POST("uic/v2/account/serviceList")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun remoteServiceListAsync(): ResponseTemplate<List<ServiceJson>>

    @POST("uic/v2/account/state")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun inquireBindStateAsync(@Body request: BindStateRequest):
            ResponseTemplate<List<ServiceJson>>

    /**
     * Unlike the calls around it, this path sits under sms rather than uic.
     */
    @POST("sms/v2/service/getDetail")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun getDetail(@Body serviceIds: GetDetailRequestBean): ResponseTemplate<ServiceDataJson>

    @POST("uic/v2/account/bind")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun accountBindAsync(@Body request: BindOrUnBindRequest):
            ResponseTemplate<AccountInteractionJson>

    /**
     * The payload type is a star projection, so callers get no typed body back from an unbind.
     */
    @POST("uic/v2/account/unbind")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun accountUnBindAsync(@Body request: BindOrUnBindRequest):
            ResponseTemplate<*>
}
