/*
 * Supplies a device token, its decrypted signing key and its level as a map, kept in an in-memory
 * map, an encrypted MMKV copy and a remote fetch through TokenUseCase. readToken locks the map and
 * fills missing entries from storage. It goes remote when the token or sign key is blank, or when
 * a forced update is allowed. A usable remote answer is written to memory and storage by
 * refreshToken. isExpired first waits for the account login state and only when no login is
 * confirmed judges whether an "L" level token is older than 24 hours.
 */
package com.hihonor.servicecore.network.token.presentation

import unnamed.AccountTypeManager
import unnamed.CloudAccountHelper
import com.hihonor.servicecore.account.LoginResultCallback
import com.hihonor.servicecore.network.token.IAccessToken
import com.hihonor.servicecore.network.token.domain.model.DeviceTokenBean
import com.hihonor.servicecore.network.token.domain.usecase.TokenUseCase
import unnamed.AppContext
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils
import com.hihonor.servicecore.utils.encrypt.HuksUtils
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

class DeviceToken(val tokenUseCase: TokenUseCase) : IAccessToken {

    /**
     * Kept in memory only and set only by refreshToken; starting at 0 makes the first interval
     * equal the current epoch time, so it always exceeds TIMEOUT.
     */
    private var lastUpdateTime: Long = 0

    /**
     * Holds TOKEN_KEY, SIGN_KEY and TOKEN_LEVEL entries and also serves as the lock in readToken.
     */
    private val token: MutableMap<String, String> = hashMapOf()

    companion object {
        const val SIGN_KEY = "sign_key"
        const val TOKEN_KEY = "token"
        const val TOKEN_LEVEL = "token_level"
        const val TOKEN_LEVEL_H = "H"
        const val TOKEN_LEVEL_L = "L"
        const val TOKEN_UPDATE_TIME_KEY = "token_update_time"
        private const val DECRYPT_SIGN_KEY_LENGTH = 32
        // 24 hours, 86,400,000 ms, the age after which an "L" level token counts as expired.
        private const val GET_REMOTE_TOKEN_INTERVAL = 24 * 60 * 60 * 1000L
        // 5,000 ms window after a refresh during which forced updates are ignored.
        private const val TIMEOUT = 5 * 1000L
        // 15,000 ms limit for both the login-state wait and the remote fetch.
        private const val GET_TOKEN_TIME_OUT = 15 * 1000L

    }

    /**
     * Uses the first 32 characters of the token's third "-" separated segment as the AES-GCM key
     * for originSignKey; a null token or fewer than three segments yields "". For "a-b-c…",
     * segment "c…" supplies the key.
     */
    private fun decryptSignKey(token: String?, originSignKey: String?): String {
        val splits = token?.split("-")
        if (splits != null && splits.size > 2) {
            val key = splits[2].substring(0 until DECRYPT_SIGN_KEY_LENGTH)
            val signKey = HuksUtils.decryptByAesGcm(key, originSignKey)
            LogUtils.d("DeviceToken decryptSignKey finished")
            return signKey
        }
        return ""
    }

    override fun name(): String {
        return "JWT_TOKEN_NAME"
    }

    override fun saveToken(response: String) {

    }

    override fun clearToken() {
    }

    override fun readToken(forceUpdate: Boolean): Map<String, String> {
        synchronized(token) {

            val timeInterval = System.currentTimeMillis() - lastUpdateTime

            // A forced update is honoured only if more than 5 s passed since the last refresh or
            // the clock went backwards; a forced call 3,000 ms after a refresh gives false and the
            // cached token is served.
            val update = if (forceUpdate && (timeInterval < 0 || timeInterval > TIMEOUT)) {
                true
            } else {
                false
            }
            LogUtils.i("update:$update, timeInterval: $timeInterval")

            // Loads from storage first, so a cold start avoids a network call when a saved pair
            // exists.
            checkLocalToken()

            if ((token[TOKEN_KEY]
                    .isNullOrBlank() || token[SIGN_KEY]
                    .isNullOrBlank()) || update
            ) {
                LogUtils.i("token or signKey is null or forceUpdate:$update, get from remote")
                remoteToken(forceUpdate)
            }

            // Returns a copy, so callers never see later changes to the shared map.
            return token.toMap()
        }
    }

    /**
     * Fills only what memory lacks; the early return keeps a complete in-memory pair untouched.
     */
    private fun checkLocalToken() {
        val tokenStr = token[TOKEN_KEY]
        val signKey = token[SIGN_KEY]
        if (!tokenStr.isNullOrBlank() && !signKey.isNullOrBlank()) {
            return
        }
        // Stored token and sign key are encrypted under the "ALIAS_ACCOUNT" alias, while the level
        // is stored plain.
        val localToken = TokenManager.mmKvInstance.decodeString(TOKEN_KEY, "")
        if (!localToken.isNullOrBlank()) {
            token[TOKEN_KEY] = EncryptionUtils.decrypt(
                "ALIAS_ACCOUNT",
                localToken
            ).toString()
            LogUtils.i("token is empty, get from local")
        }
        val localSignKey = TokenManager.mmKvInstance.decodeString(SIGN_KEY, "")
        if (!localSignKey.isNullOrBlank()) {
            token[SIGN_KEY] =
                EncryptionUtils.decrypt("ALIAS_ACCOUNT", localSignKey).toString()
            LogUtils.i("signKey is empty, get from local")
        }
        val tokenLevel = TokenManager.mmKvInstance.decodeString(TOKEN_LEVEL, "")
        if (!tokenLevel.isNullOrBlank()) {
            token[TOKEN_LEVEL] = tokenLevel
        }
    }

    /**
     * Blocks the calling thread up to 15 s. With init state 1 the login flag is read directly,
     * otherwise the answer comes through LoginResultCallback. A timeout yields null, which is
     * handled like not logged in.
     */
    override fun isExpired(result: String?): Boolean {
        val isAccountLogin = runBlocking {
            withTimeoutOrNull(GET_TOKEN_TIME_OUT) {
                suspendCancellableCoroutine<Boolean> { continuation ->
                    if (AccountTypeManager.getInitState() == 1) {
                        if (continuation.isActive) {
                            continuation.resume(AccountTypeManager.isLoggedIn())
                        } else {
                            return@suspendCancellableCoroutine
                        }
                    } else {
                        CloudAccountHelper.isLogin(AppContext.getContext(), LoginResultCallback(continuation))
                    }
                }
            }
        }

        LogUtils.i("DeviceToken isExpired isAccountLogin: $isAccountLogin")

        // A confirmed login means the device token is never reported as expired.
        if (isAccountLogin == true) {
            return false
        }

        // With token and level in memory, the in-memory lastUpdateTime is used; level "L"
        // refreshed 25 hours ago gives true, while level "H" always gives false.
        if (!token[TOKEN_KEY].isNullOrBlank() && !token[TOKEN_LEVEL].isNullOrBlank()) {
            val timeInterval = System.currentTimeMillis() - lastUpdateTime
            LogUtils.i("DeviceToken token[Level]: ${token[TOKEN_LEVEL]}, timeInterval: $timeInterval")
            if (token[TOKEN_LEVEL] == TOKEN_LEVEL_L && (timeInterval) > GET_REMOTE_TOKEN_INTERVAL) {
                LogUtils.i("DeviceToken isExpired: true")
                return true
            }
            LogUtils.i("DeviceToken isExpired: false")
            return false
        }

        // Without an in-memory token, the stored token, level and stored update time decide with
        // the same 24-hour rule.
        val tokenStr = TokenManager.mmKvInstance.decodeString(TOKEN_KEY, "")
        val tokenLevel = TokenManager.mmKvInstance.decodeString(TOKEN_LEVEL, "")
        val lastUpdateTime = TokenManager.mmKvInstance.decodeLong(TOKEN_UPDATE_TIME_KEY)
        val timeInterval = System.currentTimeMillis() - lastUpdateTime
        LogUtils.i("DeviceToken tokenLevel: $tokenLevel, timeInterval: $timeInterval")
        val result =
            !tokenStr.isNullOrBlank() && tokenLevel == TOKEN_LEVEL_L && timeInterval > GET_REMOTE_TOKEN_INTERVAL
        LogUtils.i("DeviceToken isExpired: $result")
        return result
    }

    /**
     * Blocks up to 15 s; a failed Result becomes null via getOrNull, and a timeout is logged and
     * also returns null.
     */
    private fun getRemoteToken(): DeviceTokenBean? {
        return runBlocking {
            try {
                return@runBlocking withTimeout(GET_TOKEN_TIME_OUT) {
                    return@withTimeout tokenUseCase.getRemoteDeviceToken().getOrNull()
                }
            } catch (kk: TimeoutCancellationException) {
                // Timeout occurred
                LogUtils.e("getRemoteToken TimeoutCancellationException: $kk")
            }
            return@runBlocking null
        }
    }

    /**
     * Overwrites memory and storage only when the cached pair is incomplete or the new level is
     * "H". A new "L" token with a complete cached pair is discarded. The update time is still
     * stamped, which restarts both the 5 s throttle and the 24-hour window.
     */
    private fun refreshToken(deviceToken: DeviceTokenBean, forceUpdate: Boolean) {
        val level = deviceToken.level.orEmpty()
        if (token[TOKEN_KEY].isNullOrBlank()
            || token[SIGN_KEY].isNullOrBlank()
            || level == TOKEN_LEVEL_H
        ) {
            token[TOKEN_KEY] = deviceToken.deviceToken.orEmpty()
            token[SIGN_KEY] = decryptSignKey(deviceToken.deviceToken, deviceToken.signKey)
            token[TOKEN_LEVEL] = level
            TokenManager.mmKvInstance.encode(
                TOKEN_KEY,
                EncryptionUtils.encrypt("ALIAS_ACCOUNT", token[TOKEN_KEY].orEmpty())
            )
            TokenManager.mmKvInstance.encode(
                SIGN_KEY,
                EncryptionUtils.encrypt("ALIAS_ACCOUNT", token[SIGN_KEY].orEmpty())
            )
            TokenManager.mmKvInstance.encode(TOKEN_LEVEL, token[TOKEN_LEVEL].orEmpty())
            LogUtils.i("DeviceToken refreshToken")

            // After a forced overwrite, the account token held by TokenManager is cleared as well.
            if (forceUpdate) {
                val accessToken =
                    TokenManager.accessToken("ACCOUNT_TOKEN_NAME")
                accessToken?.clearToken()
            }

        }
        TokenManager.mmKvInstance.encode(
            TOKEN_UPDATE_TIME_KEY,
            System.currentTimeMillis()
        )
        lastUpdateTime = System.currentTimeMillis()
    }

    /**
     * A missing response, or a token or sign key that is blank or "NULL" in any case, leaves
     * memory, storage and lastUpdateTime unchanged.
     */
    private fun remoteToken(forceUpdate: Boolean) {
        val deviceToken = getRemoteToken()
        deviceToken?.let {
            var useable =
                !deviceToken.deviceToken.isNullOrBlank() && !deviceToken.deviceToken.equals(
                    "NULL",
                    true
                )
            useable = useable && (!deviceToken.signKey.isNullOrBlank() && !deviceToken.signKey.equals(
                "NULL",
                true
            ))
            if (useable) {
                refreshToken(deviceToken, forceUpdate)
            }
        }
    }
}
