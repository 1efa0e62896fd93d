/*
 * Holds a third-party open ID and auth code for IThirdAccountInfo. serverAuthCode() returns the
 * stored authCode field.
 */
package com.hihonor.servicecardcenter.feature.account.presentation.login.util

import com.hihonor.servicecardcenter.contract.account.IThirdAccountInfo

data class ThirdAccountInfo(
    var openId: String? = null,
    var authCode: String? = null
) : IThirdAccountInfo {

    override fun serverAuthCode(): String? {
        return authCode
    }

    override fun openId(): String? {
        return openId
    }
}
