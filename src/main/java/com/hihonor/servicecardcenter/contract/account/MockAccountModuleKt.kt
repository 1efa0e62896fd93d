/*
 * Defines mock account objects whose getters return null or false and whose mutators do nothing,
 * along with a Kodein module that binds IAccountManager to a single MockAccountManager.
 * mockAccountInfo returns mockUserInfo as its user info. Each object's toString returns a fixed
 * label, so mocks are easy to spot in logs.
 */
package com.hihonor.servicecardcenter.contract.account

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

val mockUserInfo = object : IUserInfo {
    override fun nickName(): String? = null

    override fun userId(): String? = null

    override fun userPic(): String? = null

    override fun phoneNumber(): String? = null

    // A fixed label, since every field is null.
    override fun toString(): String = "MockUserInfo"
}

val mockAccountInfo = object : IAccountInfo {
    /**
     * 用户信息
     */
    override fun userInfo(): IUserInfo = mockUserInfo

    /**
     * 用户账号信息
     */
    override fun accountId(): String? = null

    /**
     * 用户账号Token
     */
    override fun accessToken(): String? = null

    /**
     * 用户归属站点Id
     */
    override fun siteId(): String? = null

    /**
     * 授权码
     */
    override fun authCode(): String? = null


    /**
     * 刷新AccessToken
     */
    override fun refreshAccessToken(value: String) {}

    /**
     * 授权码是否已使用
     */
    override fun isAuthCodeUsed(): Boolean = false

    /**
     * 授权码状态
     */
    override fun changeAuthCodeState(state: Boolean) {}

    /**
     * 描述
     */
    override fun toString(): String = "MockAccountInfo"
}

/**
 * Both the open id and the server auth code are always null.
 */
val mockThirdAccountInfo = object : IThirdAccountInfo {
    override fun openId(): String? = null

    override fun serverAuthCode(): String? = null

    override fun toString(): String = "mockThirdAccountInfo"
}

/**
 * singleton creates one MockAccountManager per DI container on first retrieval and reuses it after
 * that.
 */
val mockAccountModule = DI.Module("MockAccountDataModule") {
    // 以单例方式绑定模拟账号管理器
    // The lambda creates the MockAccountManager instance.
    bind<IAccountManager>() with singleton { MockAccountManager() }
}
