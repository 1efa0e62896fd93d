/*
 * Holds one app entry of the all-service page response, read and written by the generated
 * AllServicePageJsonJsonAdapter.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only appIconUrl lacks a default, so a missing or JSON-null value fails parsing; every other
 * field falls back to null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class AllServicePageJson(
    @field:Json(name = "appIconUrl") val appIconUrl: String,
    @field:Json(name = "appName") val appName: String? = null,
    @field:Json(name = "appId") val appId: String? = null,
    @field:Json(name = "cardNum") val cardNum: Int? = null,
    @field:Json(name = "serviceList") val serviceList: List<ServicePageListJson>? = null,
    @field:Json(name = "showPackageName") val showPackageName: String? = null,
    @field:Json(name = "type") val type: String? = null,
    @field:Json(name = "recallType") val recallType: Int? = null,
    @field:Json(name = "appDisplayName") val appDisplayName: String? = null
)
