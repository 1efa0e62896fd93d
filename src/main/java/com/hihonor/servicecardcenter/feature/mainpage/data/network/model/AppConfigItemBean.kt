/*
 * Holds one config entry as key, value and version, each nullable so that absent JSON fields leave
 * null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigItemBean(
    @Json(name = "key")
    val key: String?,
    @Json(name = "value")
    val value: String?,
    @Json(name = "version")
    val version: Int?
)
