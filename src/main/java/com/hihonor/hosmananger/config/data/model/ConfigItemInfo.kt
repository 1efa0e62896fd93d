package com.hihonor.hosmananger.config.data.model

import unnamed.Json
import unnamed.JsonClass

/**
 * All three fields are nullable, so absent or null JSON values are accepted.
 */
@JsonClass(generateAdapter = true)
data class ConfigItemInfo(
    @Json(name = "key")
    val key: String?,
    @Json(name = "value")
    val value: String?,
    @Json(name = "version")
    val version: Int?,
)
