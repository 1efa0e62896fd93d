/*
 * Response payload of three nullable strings that have no defaults, so every field must be passed
 * when it is built.
 */
package com.hihonor.hosmananger.token.data.network.model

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
