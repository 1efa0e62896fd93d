package com.hihonor.servicecore.network.token.data.network.model

import unnamed.Json
import unnamed.JsonClass

/**
 * loginToken is nullable, so a missing or null field yields null instead of failing.
 */
@JsonClass(generateAdapter = true)
data class RenewalTokenResponse(
    /*
     * 新的LoginToken
     */
    @Json(name = "loginToken")
    val loginToken: String?
)
