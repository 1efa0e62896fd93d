/*
 * Mutable holder of three optional strings: open ID, auth code and access token.
 */
package com.hihonor.servicecore.account.domain.model

data class ThirdAccountInfo(var openId: String? = null,
        var authCode: String? = null,
        var accessToken: String? = null)
