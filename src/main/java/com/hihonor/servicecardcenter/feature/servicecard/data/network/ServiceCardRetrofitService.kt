/*
 * Declares the Retrofit endpoints that the service card feature calls: two POST lookups that
 * return card details wrapped in ResponseTemplate<ServiceDataJson>, two POST reports for card
 * subscribe and dismiss whose response payload type is left open, and a GET that fetches an
 * ObsMessage from a URL given at call time. Every call is a suspend function and carries the
 * JWT_TOKEN_NAME:HEAD header.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.network

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.CardSubscribeRequestBean
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.GetDetailForDeeplinkRequestBean
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.GetDetailRequestBean
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.ServiceDataJson
import com.hihonor.servicecardcenter.feature.servicecard.presentation.push.ObsMessage
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface ServiceCardRetrofitService {
    /**
     * 获取服务卡片详情的请求
     */
    @POST("sms/v2/service/getDetail")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun getDetail(
        @Body serviceIds: GetDetailRequestBean
    ): ResponseTemplate<ServiceDataJson>


    /**
     * 获取服务卡片详情的请求
     */
    @POST("sms/v1/service/getDetailForCp")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun getDetailForCp(
        @Body sourceIds: GetDetailForDeeplinkRequestBean
    ): ResponseTemplate<ServiceDataJson>


    /**
     * 服务卡订阅上报
     */
    @POST("uic/v1/serviceCenter/cardSubscribe")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun cardSubscribeAsync(@Body request: CardSubscribeRequestBean): ResponseTemplate<*>

    /**
     * 服务卡片取消订阅回调给服务中心服务端
     */
    @POST("uic/v1/serviceCenter/cardSubscribeDismiss")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun cardUnSubscribeAsync(@Body request: CardSubscribeRequestBean): ResponseTemplate<*>
    /**
     * 从远端获取obs消息内容
     */
    @GET
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun remoteObsMsg(@Url url: String): ObsMessage
}
