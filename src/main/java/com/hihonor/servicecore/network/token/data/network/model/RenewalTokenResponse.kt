/*
 * Holds the new login token returned by token renewal; the token may be null.
 */
package com.hihonor.servicecore.network.token.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenewalTokenResponse(
    /*
     * 新的LoginToken
     */
    @Json(name = "loginToken")
    val loginToken: String?
)
