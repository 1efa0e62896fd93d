package com.hihonor.servicecardcenter.feature.news.data.network.model.link

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * SDK 基础信息
 */
@JsonClass(generateAdapter = true)
data class SdkLinkDetailJson(
    @Json(name = "minVersion") val minVersion: String? = null,
    @Json(name = "appName") val appName: String? = null,
    @Json(name = "pkgName") val pkgName: String? = null,
    @Json(name = "parameters") val parameters: String? = null
)
