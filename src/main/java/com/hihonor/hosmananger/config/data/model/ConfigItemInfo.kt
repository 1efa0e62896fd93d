/*
 * Holds one configuration entry as an optional key, value and version, each read from the JSON
 * field of the same name.
 */
package com.hihonor.hosmananger.config.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigItemInfo(
    @Json(name = "key")
    val key: String?,
    @Json(name = "value")
    val value: String?,
    @Json(name = "version")
    val version: Int?,
)
