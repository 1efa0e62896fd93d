package com.hihonor.servicecardcenter.feature.allservice.search.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One card of a full-text search result. Every field is required: its adapter rejects a missing
 * or null key.
 */
@JsonClass(generateAdapter = true)
data class SearchCardListJson(
    @Json(name = "cardType") val cardType: String,
    @Json(name = "cardSize") val cardSize: String,
    @Json(name = "pkgName") val pkgName: String,
    @Json(name = "className") val className: String,
    @Json(name = "versionCode") val versionCode: String,
    @Json(name = "minVersion") val minVersion: String,
    @Json(name = "minAndroidApiLevel") val minAndroidApiLevel: String,
    @Json(name = "minPlatformVersion") val minPlatformVersion: String
)
