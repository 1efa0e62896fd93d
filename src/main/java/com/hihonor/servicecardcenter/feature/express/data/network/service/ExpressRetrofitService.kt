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

import unnamed.a72
import unnamed.b44
import unnamed.jw

/**
 * Every method is a suspend function, so it must be called from a coroutine. Each call sends at
 * most one request object, passed as its single jw-annotated parameter.
 */
interface ExpressRetrofitService {
    /**
     * Uses the sms path family, unlike the uic paths below, and returns a list inside
     * ResponseTemplate.
     */
    @b44("sms/v1/fastService/getSingleRuleCode")
    @a72(value = ["JWT_TOKEN_NAME:HEAD"])
    suspend fun queryRemoteExpressSendList(
        @jw expressRequest: ExpressSendRequest
    ): ResponseTemplate<List<ExpressSendJson>>

    /**
     * This is the only v2 path and the only call typed with ResponseNewTemplate, so callers read
     * its result through a different wrapper.
     */
    @b44("sms/v2/banner/getBannerInfoByCode")
    @a72(value = ["JWT_TOKEN_NAME:HEAD"])
    suspend fun queryRemoteBannerInfoByCode(
        @jw expressRequest: ExpressBannerRequest
    ): ResponseNewTemplate<BannerDataJson>

    @b44("uic/v4/express/queryExpressInfoByUserId")
    @a72(value = ["JWT_TOKEN_NAME:HEAD"])
    suspend fun queryExpressListAsync(
        @jw expressSearchRequest: ExpressRequest
    ): ResponseTemplate<CardListJson>

    /**
     * No request object is passed to this call or to queryPhoneListAsync.
     */
    @b44("uic/v1/express/dataSources")
    @a72(value = ["JWT_TOKEN_NAME:HEAD"])
    suspend fun queryExpressSourceAsync(): ResponseTemplate<ExpressSourceListJson>

    @b44("uic/v4/express/queryByUserId")
    @a72(value = ["JWT_TOKEN_NAME:HEAD"])
    suspend fun queryPhoneListAsync(): ResponseTemplate<PhoneJson>

    /**
     * This call and quick bind are typed with ResponseTemplateNoSuccess<*>, while verifyAndBind
     * uses ResponseTemplate<*>. Callers must read each through its own wrapper.
     */
    @b44("uic/v4/verificationCode/send")
    @a72(value = ["JWT_TOKEN_NAME:HEAD"])
    suspend fun queryVerificationCodeSend(
        @jw sendVerificationCodeRequest: SendVerificationCodeRequest
    ): ResponseTemplateNoSuccess<*>

    /**
     * The annotations are in a different order from the other methods, but their order has no
     * effect, so this call is set up the same way.
     */
    @a72(value = ["JWT_TOKEN_NAME:HEAD"])
    @b44("uic/v4/express/bind")
    suspend fun queryQuickBindHonorPhoneAsync(
        @jw expressQuickBindPhone: ExpressQuickBindPhone
    ): ResponseTemplateNoSuccess<*>

    @b44("uic/v4/verificationCode/verifyAndBind")
    @a72(value = ["JWT_TOKEN_NAME:HEAD"])
    suspend fun verifyAndBindPhone(
        @jw expressQuickBindPhone: VerifyAndBandRequest
    ): ResponseTemplate<*>

    /**
     * This call and the next are the only ones listing JWT_USERID_NAME alongside JWT_TOKEN_NAME.
     * Both send ExpressSearchRequest and return CardListJson.
     */
    @b44("uic/v4/express/listByTrackingNo")
    @a72(value = ["JWT_TOKEN_NAME:HEAD", "JWT_USERID_NAME:HEAD"])
    suspend fun remoteExpressListByTrackingNo(
        @jw expressSearchRequest: ExpressSearchRequest
    ): ResponseTemplate<CardListJson>

    @b44("uic/v4/express/getDetailByByTrackingNo")
    @a72(value = ["JWT_TOKEN_NAME:HEAD", "JWT_USERID_NAME:HEAD"])
    suspend fun remoteNoLoginExpressListByTrackingNo(
        @jw expressSearchRequest: ExpressSearchRequest
    ): ResponseTemplate<CardListJson>

    /**
     * Subscribe and unsubscribe share ExpressTickRequest, so a field added for one is sent by the
     * other as well.
     */
    @b44("uic/v4/express/subscribeTrackingNo")
    @a72(value = ["JWT_TOKEN_NAME:HEAD"])
    suspend fun remoteTickExpressByTrackingNo(
        @jw expressSearchRequest: ExpressTickRequest
    ): ResponseTemplate<*>

    @b44("uic/v4/express/unsubscribeTrackingNo")
    @a72(value = ["JWT_TOKEN_NAME:HEAD"])
    suspend fun remoteUnbindTickExpressByTrackingNo(
        @jw expressSearchRequest: ExpressTickRequest
    ): ResponseTemplate<*>

    @b44("uic/v4/express/unbind")
    @a72(value = ["JWT_TOKEN_NAME:HEAD"])
    suspend fun unbindByPhone(
        @jw expressSearchRequest: UnbindRequest
    ): ResponseTemplate<*>
}
