package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is a nullable String without a default, so absent keys become null and
 * numeric-looking values such as versionCode stay text.
 */
@JsonClass(generateAdapter = true)
class SearchCardListJson(
    @Json(name = "cardType")
    val cardType: String?,
    @Json(name = "cardSize")
    val cardSize: String?,
    @Json(name = "pkgName")
    val pkgName: String?,
    @Json(name = "className")
    val className: String?,
    @Json(name = "versionCode")
    val versionCode: String?,
    @Json(name = "minVersion")
    val minVersion: String?,
    @Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String?,
    @Json(name = "minPlatformVersion")
    val minPlatformVersion: String?
)
