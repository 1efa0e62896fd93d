/*
 * Moshi model for one all-service entry. Only appIconUrl is required and non-null; every other
 * field defaults to null, so a JSON object that lacks those keys still parses.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllServiceJson(
    @Json(name = "appIconUrl") val appIconUrl: String,
    @Json(name = "appName") val appName: String? = null,
    @Json(name = "cardNum") val cardNum: Int? = null,
    @Json(name = "serviceList") val serviceList: List<ServiceListJson>? = null,
    @Json(name = "showPackageName") val showPackageName: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "recallType") val recallType: Int? = null
)
