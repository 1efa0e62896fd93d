/*
 * Moshi model with deviceToken, signKey and level, each nullable and without a default.
 */
package com.hihonor.express.token.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceTokenResponse(
    @Json(name = "deviceToken")
    val deviceToken: String?,
    @Json(name = "signKey")
    val signKey: String?,
    @Json(name = "level")
    val level: String?
)
