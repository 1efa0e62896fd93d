/*
 * Holds one JSON configuration entry; key, value and version are all nullable, so missing fields
 * stay null.
 */
package com.hihonor.servicecardcenter.feature.appconfig.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigItemBean(
    @Json(name = "key") val key: String?,
    @Json(name = "value") val value: String?,
    @Json(name = "version") val version: Int?
)
