package com.hihonor.hosmananger.config.data.model

import unnamed.Json
import unnamed.JsonClass

/**
 * No default, so "list" is required in every response.
 */
@JsonClass(generateAdapter = true)
data class ConfigResponseInfo(
    @Json(name = "list")
    val configList: List<ConfigItemInfo>,
)
