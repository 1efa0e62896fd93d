package com.hihonor.servicecore.network.token.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No field has a default, so any absent key becomes null.
 */
@JsonClass(generateAdapter = true)
data class DeviceTokenResponse(
    @Json(name = "deviceToken")
    val deviceToken: String?,
    @Json(name = "signKey")
    val signKey: String?,
    @Json(name = "level")
    val level: String?
)
