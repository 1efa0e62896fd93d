/*
 * Wraps each token repository call in a Result, so a thrown exception comes back to the caller as
 * a failure value. Token values are logged masked. Fetching the account token also starts a
 * separate IO coroutine that reports the token's absence and its user info to AccountInfoManager.
 */
package com.hihonor.servicecore.network.token.domain.usecase

import unnamed.AccountInfoManager
import com.hihonor.servicecore.network.token.data.TokenRepositoryImpl
import com.hihonor.servicecore.network.token.domain.model.AccountTokenBean
import com.hihonor.servicecore.network.token.domain.model.DeviceTokenBean
import com.hihonor.servicecore.network.token.domain.repository.ITokenRepository
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TokenUseCase {
    /**
     * Each instance creates its own concrete repository, and every call goes through it.
     */
    private val tokenRepository: ITokenRepository = TokenRepositoryImpl()

    // 获取账号的签名信息
    suspend fun getRemoteAccountToken(): Result<AccountTokenBean?> {
        return runCatching {
            val tokenBean = tokenRepository.getRemoteAccountToken()
            val userInfo = tokenBean?.userInfo
            // A null bean is passed on as true, together with a null userInfo.
            val isTokenEmpty = tokenBean == null
            // Updated in the background so the token result is not delayed
            CoroutineScope(Dispatchers.IO).launch {
                AccountInfoManager.setUserTypeIfGuestMode(isTokenEmpty, userInfo)
            }
            // Logs "***" when a token is present and null otherwise, never the token itself.
            LogUtils.d("RemoteAccountToken accountToken= %s", tokenBean?.accountToken?.let { "***" })
            tokenBean
        }
    }

    // 获取token 设备信息Token, signKey, Level
    suspend fun getRemoteDeviceToken(): Result<DeviceTokenBean?> {
        return runCatching {
            val tokenBean = tokenRepository.getRemoteDeviceToken()
            LogUtils.d("RemoteDeviceToken deviceToken= %s", tokenBean?.deviceToken?.let { "***" })
            LogUtils.d("RemoteDeviceToken signKey= %s", tokenBean?.signKey?.let { "***" })
            // The level is logged unmasked, unlike the token and sign key.
            LogUtils.d("RemoteDeviceToken level= %s", tokenBean?.level)
            tokenBean
        }
    }

    // 刷新AccessToken
    suspend fun renewalAccountToken(): Result<String> {
        return runCatching {
            val newAccessToken = tokenRepository.renewalAccountToken()
            // The placeholder is logged unconditionally, because renewal yields a non-null String
            // whenever no exception is thrown.
            LogUtils.d("refreshAccountToken accountToken= %s", "***")
            newAccessToken
        }
    }
}
