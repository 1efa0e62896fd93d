/*
 * Groups tokens keyed by IAccessToken, mutable expiry flags for each key, and an OkHttp request
 * that can be replaced.
 */
package com.hihonor.servicecore.network.token.domain.model

import com.hihonor.servicecore.network.token.IAccessToken
import okhttp3.Request

data class TokenParams(
    val tokenMap: Map<IAccessToken, String>,
    val tokenExpiredResult: MutableMap<IAccessToken, Boolean>,
    var request: Request,
)
