/*
 * Response body whose required list field holds the returned configuration entries.
 */
package com.hihonor.hosmananger.config.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigResponseInfo(
    @Json(name = "list")
    val configList: List<ConfigItemInfo>,
)
