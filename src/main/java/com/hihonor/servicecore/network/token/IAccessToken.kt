/*
 * Declares what a token source must provide: decide from a result whether to renew or retry,
 * renew, read cached tokens as a name-to-value map, and clear or save them. By default no renewal
 * is needed, and renewal returns null.
 */
package com.hihonor.servicecore.network.token

/**
 * 用于AccessToken的获取和续期。
 *
 */
interface IAccessToken {
    /**
     * 名字。
     */
    fun name(): String

    /**
     * 是否需要进行续期。
     */
    fun isNeedRenewal(result: String? = null): Boolean {
        return false
    }

    /**
     * 请求的结果因鉴权问题失败，续期后是否需要重试。
     */
    fun isExpired(result: String? = null): Boolean

    /**
     * 续期重新获取。
     */
    @Throws(InterruptedException::class)
    fun renewalToken(): Map<String, String>? {
        return null
    }

    /**
     * 读取本地缓存token。
     *
     * @param forceUpdate 是否强制刷新
     *
     * @return token的map（key=tokenName，value=tokenValue）
     */
    fun readToken(forceUpdate: Boolean = false): Map<String, String>

    /**
     * 令牌无效时将缓存的令牌清除。
     */
    fun clearToken()

    /**
     * 保存Token。
     */
    fun saveToken(token: String)
}
