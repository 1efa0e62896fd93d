/*
 * Request body carrying one application name, which defaults to a fixed package-style string.
 */
package com.hihonor.hosmananger.config.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigRequestInfo(
    @Json(name = "application")
    val application: String = "com.hihonor.hos",
)
