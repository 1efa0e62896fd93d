/*
 * Supplies an account token for network requests, keeping it in an in-memory map backed by an
 * encrypted key-value store entry. It fetches or renews the token through the use case, blocking
 * the caller for at most 15 seconds. readToken loads from the store first and goes remote only
 * when forced, or when the token is still missing and the back-off window has passed. renewalToken
 * allows one renewal attempt per 5 seconds and writes any result to both the map and the store.
 * isExpired and isNeedRenewal classify a response by its JSON "code" field, and the map doubles as
 * the lock for every read and write of it.
 */
package com.hihonor.servicecore.network.token.presentation

import com.hihonor.servicecore.network.token.IAccessToken
import com.hihonor.servicecore.network.token.domain.model.AccountTokenBean
import com.hihonor.servicecore.network.token.domain.usecase.TokenUseCase
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONException
import org.json.JSONObject
import unnamed.AccountInfoManager

class AccountToken(private val tokenUseCase: TokenUseCase) : IAccessToken {


    companion object {
        const val ACCOUNT_TOKEN = "account_token"

        // 默认每5s拉取一次最新token
        private const val REMOTE_TOKEN_INTERVAL = 5

        // 获取token的超时时间15s
        const val GET_TOKEN_TIME_OUT = 15 * 1000L

        // 需要续期token的错误码
        private const val ERR_CODE_TOKEN_RENEWAL = "agw-401002"
    }

    // 存储的token
    private var token: MutableMap<String, String> = hashMapOf()

    // 上次获取token和上次续期token的时间
    private var lastUpdateTime: Long = 0
    private var lastRenewalTime: Long = 0

    // 判定token是否过期的错误码
    private val mErrorCodeArray = arrayOf("400003", "400005", "400006", "agw-401003")

    // 用来控制多久执行getRemoteToken的方法
    private var mRemoteTokenInterval = REMOTE_TOKEN_INTERVAL

    /**
     * Blocks the calling thread until the fetch completes or 15 s pass; a failed Result becomes
     * null through getOrNull, and a timeout logs, sets the account manager flag and also yields
     * null.
     */
    private fun getRemoteToken() = runBlocking {
        try {
            withTimeout(GET_TOKEN_TIME_OUT) {
                tokenUseCase.getRemoteAccountToken().getOrNull()
            }
        } catch (e: TimeoutCancellationException) {
            LogUtils.e("getRemoteToken error: $e")
            AccountInfoManager.setSupportGetLoginAccount(true)
            null
        }
    }

    /**
     * Only a non-null, non-zero retryAfterTimes changes anything: it becomes the back-off in
     * seconds and restarts the window, so a value of 30 stops readToken from going remote again
     * until more than 30 s have passed.
     */
    private fun refreshTokenInterval(bean: AccountTokenBean?) {
        val retryAfterTimes = bean?.retryAfterTimes
        LogUtils.d("AccountToken refreshTokenInterval retryAfterTimes: $retryAfterTimes")
        if (retryAfterTimes != null && retryAfterTimes != 0) {
            mRemoteTokenInterval = retryAfterTimes
            // 更新获取token的时间
            lastUpdateTime = System.currentTimeMillis()
        }
    }

    /**
     * Same blocking 15 s limit as getRemoteToken, returning the renewed token string or null, but
     * a timeout here does not touch the account manager flag.
     */
    private fun renewalRemoteToken() = runBlocking {
        try {
            withTimeout(GET_TOKEN_TIME_OUT) {
                tokenUseCase.renewalAccountToken().getOrNull()
            }
        } catch (e: TimeoutCancellationException) {
            LogUtils.e("renewalRemoteToken error: $e")
            null
        }
    }

    override fun name(): String {
        return "ACCOUNT_TOKEN_NAME"
    }

    /**
     * Removing the stored ciphertext as well keeps the next readToken from reloading the old
     * token; lastUpdateTime is not reset, so a fetch can still be held back by the current window.
     */
    override fun clearToken() {
        synchronized(token) {
            LogUtils.i("AccountToken clearToken")
            token.clear()
            TokenManager.mmKvInstance.remove(ACCOUNT_TOKEN)
        }
    }

    override fun saveToken(response: String) {
        // 无需保存
    }

    /**
     * A null result or a missing "code" (optString gives an empty string) yields false, as does
     * malformed JSON; {"code":"400005"} yields true.
     */
    override fun isExpired(result: String?): Boolean {
        var isExpired = false
        try {
            val jsonObject = if (result != null) JSONObject(result) else null
            val errorCode = jsonObject?.optString("code")
            LogUtils.d("AccountToken isExpired code: $errorCode")
            isExpired = mErrorCodeArray.contains(errorCode)
        } catch (e: JSONException) {
            LogUtils.e("AccountToken isExpired json error: $e")
        }
        return isExpired
    }

    /**
     * Only the exact code "agw-401002" asks for renewal; null, missing or malformed input gives
     * false.
     */
    override fun isNeedRenewal(result: String?): Boolean {
        var isRenewal = false
        try {
            val jsonObject = if (result != null) JSONObject(result) else null
            val errorCode = jsonObject?.optString("code")
            LogUtils.d("AccountToken isNeedRenewal code: $errorCode")
            isRenewal = ERR_CODE_TOKEN_RENEWAL == errorCode
        } catch (e: JSONException) {
            LogUtils.e("AccountToken isNeedRenewal json error: $e")
        }
        return isRenewal
    }

    override fun readToken(forceUpdate: Boolean): Map<String, String> {
        synchronized(token) {
            // The "!= false" test is true both when the entry is absent (null) and when it is
            // blank.
            if (token[ACCOUNT_TOKEN]?.isBlank() != false) {
                val cipherText: String? =
                    TokenManager.mmKvInstance.getString(ACCOUNT_TOKEN, "")
                if (cipherText?.isNotBlank() == true) {
                    token[ACCOUNT_TOKEN] =
                        EncryptionUtils.decrypt("ALIAS_ACCOUNT", cipherText).toString()
                    LogUtils.i("AccountToken is empty, get from local")
                }
            }
            // Seconds since the last success or back-off reset; with lastUpdateTime still 0 the
            // value is huge, so the first read of a missing token goes remote, and a negative
            // value from a clock moved back also falls outside the window.
            val timeInterval = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastUpdateTime)
            val isReadRemoteToken = timeInterval in 0..mRemoteTokenInterval
            LogUtils.i("AccountToken forceUpdate: $forceUpdate, timeInterval: $timeInterval")
            // 避免重复请求远端token
            if (forceUpdate || token[ACCOUNT_TOKEN]?.isBlank() != false && !isReadRemoteToken) {
                LogUtils.i("AccountToken is null or forceUpdate:$forceUpdate, get from remote")
                val bean = getRemoteToken()
                // A blank token or the literal text "null" in any case counts as no token and
                // falls through to the back-off update.
                if (bean?.accountToken?.isNotBlank() == true && !bean.accountToken.equals(
                        "null",
                        ignoreCase = true
                    )
                ) {
                    token[ACCOUNT_TOKEN] = bean.accountToken
                    TokenManager.mmKvInstance.putString(
                        ACCOUNT_TOKEN,
                        EncryptionUtils.encrypt("ALIAS_ACCOUNT", bean.accountToken)
                    )
                    // 请求成功更新获取token的时间
                    lastUpdateTime = System.currentTimeMillis()
                } else {
                    // 没拿到token的情况下才更新上次获取token
                    refreshTokenInterval(bean)
                }
            }
            // Returns a copy so callers never see or change the shared map.
            return token.toMap()
        }
    }

    override fun renewalToken(): Map<String, String> {
        // The renewal request itself passes the token interceptor, which reads the token under
        // the map's lock, so that lock is taken only around the map's reads and writes here.
        synchronized(this) {
            val timeInterval = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastRenewalTime)
            LogUtils.i("AccountToken renewalToken timeInterval: $timeInterval")
            // Within 5 s of the previous attempt no request is made and the current map is
            // returned as is.
            val isReadRemoteToken = timeInterval in 0..REMOTE_TOKEN_INTERVAL
            if (!isReadRemoteToken) {
                val bean = renewalRemoteToken()
                if (bean?.isNotBlank() == true && !bean.equals(
                        "null",
                        ignoreCase = true
                    )
                ) {
                    synchronized(token) { token[ACCOUNT_TOKEN] = bean }
                    TokenManager.mmKvInstance.putString(
                        ACCOUNT_TOKEN,
                        EncryptionUtils.encrypt("ALIAS_ACCOUNT", bean)
                    )
                }
                // 无论是否获取到token都重置续期时间
                lastRenewalTime = System.currentTimeMillis()
            }
            return synchronized(token) { token.toMap() }
        }
    }
}
