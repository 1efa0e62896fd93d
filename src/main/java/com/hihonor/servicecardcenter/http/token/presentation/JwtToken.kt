/*
 * Gives out a cached token and random key pair, and fetches a new pair from the remote use case
 * when needed. readToken fills the in-memory map from shared preferences, where the values are
 * stored encrypted. If either value is still blank, or a forced refresh is allowed, it calls the
 * use case synchronously, then stores the new pair in the map and in preferences. The map object
 * is the lock for every read and write, and callers only ever get a copy of it. isExpired checks a
 * response body for the expiry error code.
 */
package com.hihonor.servicecardcenter.http.token.presentation

import android.content.Context
import com.hihonor.servicecardcenter.contract.token.IAccessToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.AppContext as ContextHolder
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils as KeyStoreUtils
import unnamed.KeyUtils
import com.hihonor.servicecore.utils.LogUtils as Logger
import unnamed.SpUtils
import unnamed.TokenInfo
import unnamed.TokenResult
import unnamed.TokenUseCase

internal class JwtToken(
    private val tokenUseCase: TokenUseCase
) : IAccessToken {

    /**
     * Holds TOKEN_KEY and RANDOM_KEY; it is also the monitor that readToken and clearToken lock
     * on.
     */
    private val token: MutableMap<String, String> = HashMap()

    /**
     * Time of the last successful remote refresh; it starts at 0, so the first forced read always
     * counts as outside TIMEOUT.
     */
    private var lastUpdateTime = 0L

    /**
     * Each read blocks the calling thread until doAction returns; readToken reads it while holding
     * the token lock, so other readers wait for the network call too.
     */
    private val remoteToken: TokenInfo?
        get() = runBlocking {
            return@runBlocking when (val result = tokenUseCase.doAction()) {
                is TokenResult.Success -> result.data
                is TokenResult.Failure -> null
            }
        }

    override fun name(): String = "JWT_TOKEN_NAME"

    override fun saveToken(response: String) {

    }

    /**
     * Returns true only when a code or errorCode field at the outermost object level carries the
     * expiry code; nested objects are ignored.
     */
    override fun isExpired(result: String): Boolean {
        // Only characters on the first nesting level of the response are matched
        val errorCodeSb = StringBuilder()
        // The depth rises on each opening brace and falls on each closing brace; braces themselves
        // are never appended, so only text at depth 1 is kept. For example,
        // {"code":"206","data":{"code":"1"}} keeps "code":"206","data": and matches.
        var nestingRank = 0
        for (element in result) {
            if (element == '{') {
                nestingRank++
            } else if (element == '}') {
                nestingRank--
            } else if (nestingRank == 1) {
                errorCodeSb.append(element)
            }
        }
        val matchResult = ERROR_CODE_REGEX.find(errorCodeSb)
        return matchResult != null
    }

    /**
     * Runs on the IO dispatcher, so the map and preferences may still hold the old values right
     * after this returns.
     */
    override fun clearToken() {
        GlobalScope.launch(Dispatchers.IO) {
            synchronized(token) {
                token.clear()
                if (SP_TOKEN.isNotEmpty()) {
                    ContextHolder.getContext().getSharedPreferences(SP_TOKEN, Context.MODE_PRIVATE)
                        .edit().clear().apply()
                }
                if (SP_RANDOMKEY.isNotEmpty()) {
                    ContextHolder.getContext().getSharedPreferences(SP_RANDOMKEY, Context.MODE_PRIVATE)
                        .edit().clear().apply()
                }
            }
        }
    }

    override fun readToken(forceUpdate: Boolean): Map<String, String> {
        synchronized(token) {
            val timeInterval: Long = System.currentTimeMillis() - lastUpdateTime
            // Forcing is only honoured more than TIMEOUT (5000 ms) after the last refresh, or when
            // the clock has moved backwards (negative interval); otherwise forceUpdate is ignored.
            val update = (forceUpdate && (timeInterval < 0 || timeInterval > TIMEOUT))
            Logger.d("update:$update, timeInterval: $timeInterval")
            // Preferences are read only when the memory copy is incomplete; each value is
            // decrypted with the same alias it was encrypted under.
            if (token[TOKEN_KEY].isNullOrBlank() || token[RANDOM_KEY].isNullOrBlank()) {
                // 从sp读取token、randomKey
                val spToken = SpUtils.getString(SP_TOKEN, SP_TOKEN_KEY, "")
                if (!spToken.isNullOrBlank()) {
                    token[TOKEN_KEY] = KeyStoreUtils.decrypt(
                        "ALIAS_ACCOUNT", spToken).toString()
                    Logger.d("token is empty, get from sp")
                }
                val spRandomKey = SpUtils.getString(SP_RANDOMKEY, SP_RANDOMKEY_KEY, "")
                if (!spRandomKey.isNullOrBlank()) {
                    token[RANDOM_KEY] = KeyStoreUtils.decrypt(
                        "ALIAS_ACCOUNT", spRandomKey).toString()
                    Logger.d("randomKey is empty, get from sp")
                }
            }
            if (token[TOKEN_KEY].isNullOrBlank() ||
                token[RANDOM_KEY].isNullOrBlank() || update) {
                // token、randomkey为null，从远程获取
                Logger.d("token or randomKey is null or forceUpdate:$update, get from remote")
                val response = remoteToken
                if (response != null) {
                    val newToken = response.token
                    val newRandomKey = response.randomKey
                    // Blank values and the literal text NULL in any letter case are rejected; if
                    // either value is rejected, the old values and lastUpdateTime stay as they
                    // were.
                    if (!newToken.isNullOrBlank() &&
                        !newToken.equals("NULL", true)
                    ) {
                        if (!newRandomKey.isNullOrBlank() &&
                            !newRandomKey.equals("NULL", true)
                        ) {
                            token[TOKEN_KEY] = newToken
                            // The converted random key is both kept in memory and persisted, so a
                            // later read from preferences does not need to convert it again.
                            token[RANDOM_KEY] = KeyUtils.convertRandomKey(newRandomKey)
                            // 将token、randomKey保存到sp
                            SpUtils.putString(SP_TOKEN, SP_TOKEN_KEY,
                                KeyStoreUtils.encrypt("ALIAS_ACCOUNT", newToken))
                            SpUtils.putString(SP_RANDOMKEY, SP_RANDOMKEY_KEY,
                                KeyStoreUtils.encrypt("ALIAS_ACCOUNT",
                                    token[RANDOM_KEY].orEmpty()))
                            lastUpdateTime = System.currentTimeMillis()
                        }
                    }
                }
            }
        }
        // Returns a copy, so callers cannot change the shared map or race with later updates to
        // it.
        return synchronized(token) { HashMap(token) }
    }

    companion object {
        /**
         * Matches an optionally quoted value such as 206 or 100|206|300; the word boundaries stop
         * 2061 from matching.
         */
        private val ERROR_CODE_REGEX by lazy {
            Regex("\"(code|errorCode)\"" +
                "\\s*:\\s*[\"]?([\\w]*\\|)*\\b$ERR_CODE_TOKEN_EXPIRE\\b(\\|[\\w]*)*[\"]?")
        }
        const val TIMEOUT = 1000 * 5L
        private const val ERR_CODE_TOKEN_EXPIRE = "206"
        const val SP_TOKEN = "sp_token"
        const val SP_RANDOMKEY = "sp_randomKey"
        const val SP_TOKEN_KEY = "sp_token_key"
        const val SP_RANDOMKEY_KEY = "sp_randomKey_key"
        const val TOKEN_KEY = "token"
        const val RANDOM_KEY = "random_key"
    }
}
