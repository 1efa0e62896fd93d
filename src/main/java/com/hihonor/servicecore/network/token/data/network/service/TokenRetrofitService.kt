package com.hihonor.servicecore.network.token.data.network.service

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecore.network.token.data.network.model.AccountTokenRequest
import com.hihonor.servicecore.network.token.data.network.model.AccountTokenResponse
import com.hihonor.servicecore.network.token.data.network.model.DeviceTokenRequest
import com.hihonor.servicecore.network.token.data.network.model.DeviceTokenResponse
import com.hihonor.servicecore.network.token.data.network.model.RenewalTokenRequest
import com.hihonor.servicecore.network.token.data.network.model.RenewalTokenResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 网络请求API服务
 */
internal interface TokenRetrofitService {
    /**
     * 请求帐号Token信息
     */
    @POST("auth/v1/signInWithOAuth2")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun remoteAccountToken(@Body request: AccountTokenRequest):
        ResponseTemplate<AccountTokenResponse>

    /**
     * 请求校验设备证书
     */
    @POST("auth/v1/verifyDeviceCertificate")
    suspend fun remoteDeviceToken(@Body request: DeviceTokenRequest):
        ResponseTemplate<DeviceTokenResponse>

    /**
     * 请求刷新Token信息
     */
    @POST("auth/v1/renewAuthToken")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun renewalAccountToken(@Body request: RenewalTokenRequest):
        ResponseTemplate<RenewalTokenResponse>
}
