package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds one optional appName string, null when the JSON object lacks it.
 */
@JsonClass(generateAdapter = true)
data class PresentInfoForAppInfo(
    @Json(name = "appName") val appName: String?,
)
