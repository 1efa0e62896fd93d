/*
 * Declares the Retrofit endpoints of the express feature as suspend functions, each a POST to a
 * path relative to the Retrofit base URL, with the request object, where one is given, sent as the
 * body through the configured converter. Results come back wrapped in ResponseTemplate,
 * ResponseNewTemplate or ResponseTemplateNoSuccess. Being suspend functions, they must be called
 * from a coroutine, and they throw on I/O errors and on non-2xx responses instead of returning.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.service

import com.hihonor.servicecardcenter.base.data.ResponseNewTemplate
import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.base.data.ResponseTemplateNoSuccess
import com.hihonor.servicecardcenter.feature.express.data.network.model.BannerDataJson
import com.hihonor.servicecardcenter.feature.express.data.network.model.CardListJson
import com.hihonor.servicecardcenter.feature.express.data.network.model.ExpressBannerRequest
import com.hihonor.servicecardcenter.feature.express.data.network.model.ExpressQuickBindPhone
import com.hihonor.servicecardcenter.feature.express.data.network.model.ExpressRequest
import com.hihonor.servicecardcenter.feature.express.data.network.model.ExpressSearchRequest
import com.hihonor.servicecardcenter.feature.express.data.network.model.ExpressSendJson
import com.hihonor.servicecardcenter.feature.express.data.network.model.ExpressSendRequest
import com.hihonor.servicecardcenter.feature.express.data.network.model.ExpressSourceListJson
import com.hihonor.servicecardcenter.feature.express.data.network.model.ExpressTickRequest
import com.hihonor.servicecardcenter.feature.express.data.network.model.PhoneJson
import com.hihonor.servicecardcenter.feature.express.data.network.model.SendVerificationCodeRequest
import com.hihonor.servicecardcenter.feature.express.data.network.model.UnbindRequest
import com.hihonor.servicecardcenter.feature.express.data.network.model.VerifyAndBandRequest

import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Body

interface ExpressRetrofitService {
    /**
     * Sends an ExpressSendRequest and expects a list payload, unlike the object or untyped
     * payloads of every other endpoint here.
     */
    @POST("sms/v1/fastService/getSingleRuleCode")
    @Headers(value = ["JWT_TOKEN_NAME:HEAD"])
    suspend fun queryRemoteExpressSendList(
        @Body expressRequest: ExpressSendRequest
    ): ResponseTemplate<List<ExpressSendJson>>

    /**
     * Sole user of ResponseNewTemplate, so callers unwrap it through a different envelope type
     * than the other calls.
     */
    @POST("sms/v2/banner/getBannerInfoByCode")
    @Headers(value = ["JWT_TOKEN_NAME:HEAD"])
    suspend fun queryRemoteBannerInfoByCode(
        @Body expressRequest: ExpressBannerRequest
    ): ResponseNewTemplate<BannerDataJson>

    @POST("uic/v4/express/queryExpressInfoByUserId")
    @Headers(value = ["JWT_TOKEN_NAME:HEAD"])
    suspend fun queryExpressListAsync(
        @Body expressSearchRequest: ExpressRequest
    ): ResponseTemplate<CardListJson>

    /**
     * Takes no parameters, so the POST has no request payload of its own; the same holds for
     * queryPhoneListAsync.
     */
    @POST("uic/v1/express/dataSources")
    @Headers(value = ["JWT_TOKEN_NAME:HEAD"])
    suspend fun queryExpressSourceAsync(): ResponseTemplate<ExpressSourceListJson>

    @POST("uic/v4/express/queryByUserId")
    @Headers(value = ["JWT_TOKEN_NAME:HEAD"])
    suspend fun queryPhoneListAsync(): ResponseTemplate<PhoneJson>

    /**
     * Verification-code send and quick bind both return ResponseTemplateNoSuccess with a
     * star-projected payload, so callers can inspect only the envelope, not a typed body.
     */
    @POST("uic/v4/verificationCode/send")
    @Headers(value = ["JWT_TOKEN_NAME:HEAD"])
    suspend fun queryVerificationCodeSend(
        @Body sendVerificationCodeRequest: SendVerificationCodeRequest
    ): ResponseTemplateNoSuccess<*>

    @Headers(value = ["JWT_TOKEN_NAME:HEAD"])
    @POST("uic/v4/express/bind")
    suspend fun queryQuickBindHonorPhoneAsync(
        @Body expressQuickBindPhone: ExpressQuickBindPhone
    ): ResponseTemplateNoSuccess<*>

    /**
     * Like the subscribe, unsubscribe and unbind calls below, returns ResponseTemplate<*>, so only
     * the envelope is usable.
     */
    @POST("uic/v4/verificationCode/verifyAndBind")
    @Headers(value = ["JWT_TOKEN_NAME:HEAD"])
    suspend fun verifyAndBindPhone(
        @Body expressQuickBindPhone: VerifyAndBandRequest
    ): ResponseTemplate<*>

    /**
     * Both tracking-number lookups send ExpressSearchRequest, return CardListJson and add
     * JWT_USERID_NAME:HEAD beside the token header; they differ only in path.
     */
    @POST("uic/v4/express/listByTrackingNo")
    @Headers(value = ["JWT_TOKEN_NAME:HEAD", "JWT_USERID_NAME:HEAD"])
    suspend fun remoteExpressListByTrackingNo(
        @Body expressSearchRequest: ExpressSearchRequest
    ): ResponseTemplate<CardListJson>

    @POST("uic/v4/express/getDetailByByTrackingNo")
    @Headers(value = ["JWT_TOKEN_NAME:HEAD", "JWT_USERID_NAME:HEAD"])
    suspend fun remoteNoLoginExpressListByTrackingNo(
        @Body expressSearchRequest: ExpressSearchRequest
    ): ResponseTemplate<CardListJson>

    /**
     * Subscribe and unsubscribe take the same ExpressTickRequest type and differ only in path.
     */
    @POST("uic/v4/express/subscribeTrackingNo")
    @Headers(value = ["JWT_TOKEN_NAME:HEAD"])
    suspend fun remoteTickExpressByTrackingNo(
        @Body expressSearchRequest: ExpressTickRequest
    ): ResponseTemplate<*>

    @POST("uic/v4/express/unsubscribeTrackingNo")
    @Headers(value = ["JWT_TOKEN_NAME:HEAD"])
    suspend fun remoteUnbindTickExpressByTrackingNo(
        @Body expressSearchRequest: ExpressTickRequest
    ): ResponseTemplate<*>

    @POST("uic/v4/express/unbind")
    @Headers(value = ["JWT_TOKEN_NAME:HEAD"])
    suspend fun unbindByPhone(
        @Body expressSearchRequest: UnbindRequest
    ): ResponseTemplate<*>
}
