package com.hihonor.servicecardcenter.feature.news.data.network.model.link

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 快应用跳转所需的完整信息
 */
@JsonClass(generateAdapter = true)
data class QuickAppLinkDetailJson(
    @Json(name = "url") val url: String? = null,
    @Json(name = "minPlatformVersion") val minPlatformVersion: String? = null,
    @Json(name = "minVersion") val minVersion: String? = null,
    @Json(name = "appName") val appName: String? = null,
    @Json(name = "pkgName") val pkgName: String? = null
)
