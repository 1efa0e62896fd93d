/*
 * Declares the remote calls for the express feature as Retrofit suspend functions. Every call is a
 * POST to a path resolved against the Retrofit base URL. Each one carries the header
 * JWT_TOKEN_NAME with value HEAD, and the two tracking-number lookups also send JWT_USERID_NAME
 * with the same value. Request bodies are serialized from the request model classes. Responses
 * arrive wrapped in ResponseTemplate, ResponseTemplateNoSuccess or ResponseNewTemplate. Because
 * the functions suspend, a failed call surfaces as a thrown exception rather than as a response
 * object. ExpressListRepositoryImpl catches these and rethrows them as IndexedMessageException(2).
 */
package com.hihonor.express.data.network.service

import com.hihonor.express.data.network.model.BannerDataJson
import com.hihonor.express.data.network.model.CardListJson
import com.hihonor.express.data.network.model.ExpressBannerRequest
import com.hihonor.express.data.network.model.ExpressQuickBindPhone
import com.hihonor.express.data.network.model.ExpressRequest
import com.hihonor.express.data.network.model.ExpressSearchRequest
import com.hihonor.express.data.network.model.ExpressSendJson
import com.hihonor.express.data.network.model.ExpressSendRequest
import com.hihonor.express.data.network.model.ExpressSourceListJson
import com.hihonor.express.data.network.model.ExpressTickRequest
import com.hihonor.express.data.network.model.PhoneJson
import com.hihonor.express.data.network.model.ResponseNewTemplate
import com.hihonor.express.data.network.model.ResponseTemplate
import com.hihonor.express.data.network.model.ResponseTemplateNoSuccess
import com.hihonor.express.data.network.model.SendVerificationCodeRequest
import com.hihonor.express.data.network.model.UnbindRequest
import com.hihonor.express.data.network.model.VerifyAndBandRequest

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * ExpressListRepositoryImpl calls these methods in several ways. The express list is requested in
 * pages of 20 through ExpressRequest, with a zero-based page index. A tracking-number lookup goes
 * to either the logged-in or the no-login endpoint, depending on login state and source type.
 * Subscribe and unsubscribe are treated as successful only when the response code is "1".
 * Responses typed with a star projection are read for their code and message; their payload is not
 * used.
 */
interface ExpressRetrofitService {

    /**
     * query phone list
     */
    @POST("uic/v4/express/queryByUserId")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun queryPhoneListAsync(): ResponseTemplate<PhoneJson>

    /**
     * quick bind phone
     */
    @POST("uic/v4/express/bind")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun queryQuickBindHonorPhoneAsync(
        @Body
        bindReqBean: ExpressQuickBindPhone
    ): ResponseTemplateNoSuccess<*>

    /**
     * query express list
     */
    @POST("uic/v4/express/queryExpressInfoByUserId")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun queryExpressListAsync(
        @Body expressReqBean: ExpressRequest
    ): ResponseTemplate<CardListJson>

    /**
     * get phone code
     */
    @POST("uic/v4/verificationCode/send")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun queryVerificationCodeSend(
        @Body sendVerificationCodeReq: SendVerificationCodeRequest
    ): ResponseTemplateNoSuccess<*>

    /**
     * verify and bind phone
     */
    @POST("uic/v4/verificationCode/verifyAndBind")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun verifyAndBindPhone(
        @Body verifyAndBindReq: VerifyAndBandRequest
    ): ResponseTemplate<*>

    /**
     * unbind request
     */
    @POST("uic/v4/express/unbind")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun unbindByPhone(@Body req: UnbindRequest): ResponseTemplate<*>

    /**
     * query source list
     */
    @POST("uic/v1/express/dataSources")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun queryExpressSourceAsync(): ResponseTemplate<ExpressSourceListJson>

    /**
     * send express
     */
    @POST("sms/v1/fastService/getSingleRuleCode")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun queryRemoteExpressSendList(
        @Body expressSendReqBean: ExpressSendRequest
    ): ResponseTemplate<List<ExpressSendJson>>

    /**
     * begin tick service
     */
    @POST("uic/v4/express/subscribeTrackingNo")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun remoteTickExpressByTrackingNo(
        @Body expressTickRequest: ExpressTickRequest
    ): ResponseTemplate<*>

    /**
     * find tick list by number
     */
    @POST("uic/v4/express/listByTrackingNo")
    @Headers("JWT_TOKEN_NAME:HEAD", "JWT_USERID_NAME:HEAD")
    suspend fun remoteExpressListByTrackingNo(
        @Body expressSearchRequest: ExpressSearchRequest
    ): ResponseTemplate<CardListJson>

    /**
     * remote no login list by number
     */
    @POST("uic/v4/express/getDetailByByTrackingNo")
    @Headers("JWT_TOKEN_NAME:HEAD", "JWT_USERID_NAME:HEAD")
    suspend fun remoteNoLoginExpressListByTrackingNo(
        @Body expressSearchRequest: ExpressSearchRequest
    ): ResponseTemplate<CardListJson>

    /**
     * unbind tick list by number
     */
    @POST("uic/v4/express/unsubscribeTrackingNo")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun remoteUnbindTickExpressByTrackingNo(
        @Body expressTickRequest: ExpressTickRequest
    ): ResponseTemplate<*>

    /**
     * query banner list
     */
    @POST("sms/v2/banner/getBannerInfoByCode")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun queryRemoteBannerInfoByCode(
        @Body expressBannerRequest: ExpressBannerRequest
    ): ResponseNewTemplate<BannerDataJson>

}
