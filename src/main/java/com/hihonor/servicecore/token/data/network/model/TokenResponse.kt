/*
 * Describes a JSON object of three nullable string fields, token, randomKey and expireTime, with
 * no defaults.
 */
package com.hihonor.servicecore.token.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TokenResponse(
    @Json(name = "token")
    val token: String?,
    @Json(name = "randomKey")
    val randomKey: String?,
    @Json(name = "expireTime")
    val expireTime: String?
)
