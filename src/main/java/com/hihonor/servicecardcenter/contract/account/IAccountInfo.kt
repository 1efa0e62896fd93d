package com.hihonor.servicecardcenter.contract.account

/**
 * 账号信息
 */
interface IAccountInfo {
    /**
     * 用户信息
     */
    fun userInfo(): IUserInfo

    /**
     * 用户账号信息
     */
    fun accountId(): String?

    /**
     * 用户账号Token
     */
    fun accessToken(): String?

    /**
     * 用户归属站点Id
     */
    fun siteId(): String?

    /**
     * 授权码
     */
    fun authCode(): String?

    /**
     * 刷新AccessToken
     */
    fun refreshAccessToken(value: String)

    /**
     * 授权码是否已使用
     */
    fun isAuthCodeUsed(): Boolean

    /**
     * 授权码状态
     */
    fun changeAuthCodeState(state: Boolean)
}
