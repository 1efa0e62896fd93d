package com.hihonor.servicecore.network.token.domain.model

import com.hihonor.servicecore.network.token.IAccessToken
import unnamed.h96

/**
 * Only request can be reassigned; both maps are exposed as read-only.
 */
data class TokenParams(
    val tokenMap: Map<IAccessToken, String>,
    val tokenExpiredResult: Map<IAccessToken, Boolean>,
    var request: h96,
)
