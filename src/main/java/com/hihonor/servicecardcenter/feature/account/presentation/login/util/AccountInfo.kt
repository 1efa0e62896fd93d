/*
 * Mutable account record behind IAccountInfo, with a flag for whether its auth code has been
 * consumed. userInfo() returns an empty HBUserInfo when none is stored.
 */
package com.hihonor.servicecardcenter.feature.account.presentation.login.util

import com.hihonor.servicecardcenter.contract.account.IAccountInfo
import com.hihonor.servicecardcenter.contract.account.IUserInfo

data class AccountInfo(
    var accountId: String? = null,
    var siteId: String? = null,
    var accessToken: String? = null,
    var userInfo: IUserInfo? = null,
    var authCode: String? = null,
) : IAccountInfo {

    /**
     * Declared in the body, so copy(), toString() and hashCode() ignore it, and a copy starts with
     * the flag false.
     */
    private var authCodeUsedState = false

    override fun accessToken(): String? {
        return accessToken
    }

    override fun refreshAccessToken(value: String) {
        this.accessToken = value
    }

    override fun accountId(): String? {
        return this.accountId
    }

    override fun siteId(): String? {
        return this.siteId
    }

    override fun userInfo(): IUserInfo {
        return this.userInfo ?: HBUserInfo()
    }

    override fun authCode(): String? {
        return this.authCode
    }

    override fun isAuthCodeUsed(): Boolean {
        return this.authCodeUsedState
    }

    override fun changeAuthCodeState(state: Boolean) {
        this.authCodeUsedState = state
    }

    /**
     * Only accountId and userInfo() are compared, so a null userInfo equals an all-null HBUserInfo
     * through the fallback.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is AccountInfo
                && accountId() == other.accountId() && userInfo() == other.userInfo())
    }

}
