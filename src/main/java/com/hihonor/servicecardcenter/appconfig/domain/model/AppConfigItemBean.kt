/*
 * Holds one config entry read from JSON: key, value and version, each nullable.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigItemBean(
    @Json(name = "key") val key: String?,
    @Json(name = "value") val value: String?,
    @Json(name = "version") val version: Int?
)
