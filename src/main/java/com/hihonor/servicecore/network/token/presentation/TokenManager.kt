/*
 * Holds one DeviceToken and one AccountToken, both sharing a single TokenUseCase and created
 * lazily, plus the MMKV store they persist to. The store is named per process, so each process
 * keeps its own saved tokens. At initialisation it subscribes to account events, and on logout it
 * clears every registered token.
 */
package com.hihonor.servicecore.network.token.presentation

import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.network.token.IAccessToken
import com.hihonor.servicecore.network.token.domain.usecase.TokenUseCase
import unnamed.AppContext
import com.hihonor.servicecore.utils.ProcessUtils
import com.tencent.mmkv.MMKV

object TokenManager {
    private const val OTHER_PROCESS_NAME = "servicecenter"

    private val mTokenUseCase: TokenUseCase =  TokenUseCase()

    /**
     * The store ID is the process tag plus "_authentication", e.g. "pkg:push" gives
     * "push_authentication".
     */
    val mmKvInstance: MMKV by lazy {
        MMKV.mmkvWithID("${getProcessNameTag()}_authentication")
    }

    private val tokenMap: HashMap<String, IAccessToken> by lazy {
        hashMapOf(
            "JWT_TOKEN_NAME" to DeviceToken(mTokenUseCase),
            "ACCOUNT_TOKEN_NAME" to AccountToken(mTokenUseCase)
        )
    }

    /**
     * Returns the text after the first colon of the process name; a blank name, no colon, an empty
     * suffix or any exception falls back to OTHER_PROCESS_NAME.
     */
    private fun getProcessNameTag(): String {
        try {
            val processName = ProcessUtils.getCurrentProcessName(AppContext.getContext())
            if (processName.isNullOrBlank()) {
                return OTHER_PROCESS_NAME
            }

            val separatorIndex = processName.indexOf(":")
            if (separatorIndex == -1) {
                return OTHER_PROCESS_NAME
            }

            val tag = processName.substring(separatorIndex + 1)
            if (tag.isBlank()) {
                return OTHER_PROCESS_NAME
            }

            return tag
        } catch (e: Exception) {
            return OTHER_PROCESS_NAME
        }
    }

    /**
     * Returns null for any name other than the two registered keys.
     */
    fun accessToken(tokenName: String) = tokenMap[tokenName]

    fun accessTokens() = tokenMap.values.toList()

    init {
        // ACCOUNT_LOGIN_OUT 自动调用 clearToken
        LiveEventBus
            .get("ACCOUNT_EVENT", String::class.java)
            .observeForever {
                // Every other event value is ignored.
                when (it) {
                    "ACCOUNT_LOGIN_OUT" -> {
                        accessTokens().forEach { token ->
                            token.clearToken()
                        }
                    }
                }
            }
    }
}
