/*
 * Moshi-mapped app record with four nullable string fields, each defaulting to null so any of them
 * may be absent from the JSON.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppInfoJson(
    @Json(name = "id") val id: String? = null,
    @Json(name = "appName") val appName: String ? = null,
    @Json(name = "appIconUrl") val appIconUrl: String ? = null,
    @Json(name = "packageName") val packageName: String ? = null
)
