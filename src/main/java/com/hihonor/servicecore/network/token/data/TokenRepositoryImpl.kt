/*
 * Fetches account and device tokens, and renews the account token, through one Retrofit service.
 * Each response's data is mapped into domain beans. Every method catches failures, logs them, and
 * returns null or an empty string instead of throwing. Only the account-token fetch rethrows
 * coroutine cancellation. That fetch first needs an auth code and asks for it at most twice.
 */
package com.hihonor.servicecore.network.token.data

import unnamed.AccountInfoManager
import AuthCodeProvider
import com.hihonor.servicecore.network.RetrofitClientManager
import com.hihonor.servicecore.network.token.data.network.model.AccountTokenRequest
import com.hihonor.servicecore.network.token.data.network.model.DeviceTokenRequest
import com.hihonor.servicecore.network.token.data.network.model.RenewalTokenRequest
import com.hihonor.servicecore.network.token.data.network.model.toDomainModel
import com.hihonor.servicecore.network.token.data.network.service.TokenRetrofitService
import com.hihonor.servicecore.network.token.domain.model.AccountTokenBean
import com.hihonor.servicecore.network.token.domain.model.DeviceTokenBean
import com.hihonor.servicecore.network.token.domain.repository.ITokenRepository
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.encrypt.HuksUtils
import kotlin.coroutines.cancellation.CancellationException

/**
 * ITokenRepository的实现类。
 *
 */
class TokenRepositoryImpl : ITokenRepository {

    /**
     * Built once per repository instance from the shared Retrofit client, and used by all three
     * methods.
     */
    private val tokenRetrofitService: TokenRetrofitService =
        RetrofitClientManager.retrofit.create(TokenRetrofitService::class.java)

    /**
     * 调用远程服务获取Token。
     */
    override suspend fun getRemoteAccountToken(): AccountTokenBean? {
        try {
            LogUtils.i("getRemoteAccountToken")
            // Declared var because a blank first result is replaced by the single retry below.
            var authCode: String? = AuthCodeProvider.requestAuthCode()

            // 获取的authCode为空时，如果错误码为39或者5则直接返回，否则尝试重新获取authCode
            if (authCode.isNullOrBlank()) {
                val retCode = AccountInfoManager.loginResultCode
                // For login result codes 39 and 5, the retry is skipped and the method returns
                // null. Any other code gets exactly one more request.
                if (retCode == 39 || retCode == 5) {
                    return null
                }
                LogUtils.i("getAuthCode need Retry")
                authCode = AuthCodeProvider.requestAuthCode()
                if (authCode.isNullOrBlank()) {
                    LogUtils.i("getAuthCode Retry failed")
                    return null
                }
            }
            LogUtils.d("RemoteAccountToken authCode obtained")
            val accountTokenRequest = AccountTokenRequest(authCode)
            val remoteToken = tokenRetrofitService.remoteAccountToken(accountTokenRequest)
            LogUtils.d("RemoteAccountToken data is null: %s", remoteToken.data == null)
            val remoteTokenProtoBean = remoteToken.data
            // A response with null data yields null rather than an empty bean.
            return remoteTokenProtoBean?.toDomainModel()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            LogUtils.e(throwable)
        }
        // Reached only after a non-cancellation exception was logged.
        return null
    }

    /**
     * 调用远程服务获取设备Token。
     */
    override suspend fun getRemoteDeviceToken(): DeviceTokenBean? {
        try {
            val cerChain = HuksUtils.generateCertChain("alias_service_gallery_honor_ecc")
            LogUtils.d("DeviceToken cerChain is %s", cerChain)
            // The error text is capped at CERT_CHAIN_ERROR_MSG_MAX_LENGTH characters. A
            // 1500-character message keeps its first 1000, and one of exactly 1000 is sent whole
            // because the test is strictly greater.
            val errMsg = if (HuksUtils.getErrorMsg().length > CERT_CHAIN_ERROR_MSG_MAX_LENGTH) {
                HuksUtils.getErrorMsg().substring(0, CERT_CHAIN_ERROR_MSG_MAX_LENGTH)
            } else {
                HuksUtils.getErrorMsg()
            }
            LogUtils.d("DeviceToken errorMsg is %s", errMsg)
            // The request is built whatever generateCertChain returned, pairing that value with
            // the error text.
            val deviceTokenRequest = DeviceTokenRequest(cerChain, errMsg)
            val remoteToken = tokenRetrofitService.remoteDeviceToken(deviceTokenRequest)
            LogUtils.d("RemoteDeviceToken data is null: %s", remoteToken.data == null)
            val remoteTokenProtoBean = remoteToken.data
            return remoteTokenProtoBean?.toDomainModel()
        } catch (throwable: Throwable) {
            LogUtils.e(throwable)
        }
        return null
    }

    override suspend fun renewalAccountToken(): String {
        // Starts empty, so a thrown error or a missing loginToken both return an empty string. An
        // empty result therefore means the renewal failed.
        var loginToken = ""
        try {
            val accountTokenRequest = RenewalTokenRequest(false)
            val result = tokenRetrofitService.renewalAccountToken(accountTokenRequest)
            LogUtils.d("refreshAccountToken data is null: %s", result.data == null)
            loginToken = result.data?.loginToken.orEmpty()
        } catch (throwable: Throwable) {
            LogUtils.e(throwable)
        }
        return loginToken
    }

    companion object {
        /**
         * Upper bound on the error text length sent in the device token request.
         */
        private const val CERT_CHAIN_ERROR_MSG_MAX_LENGTH = 1000
    }
}
