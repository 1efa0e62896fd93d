package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 快应用信息
 */
@JsonClass(generateAdapter = true)
data class QuickAppJson(
    /** 目标URL */
    @Json(name = "url") val url: String? = null,
    /** 应用名称 */
    @Json(name = "appName") val appName: String? = null,
    /** 包名 */
    @Json(name = "pkgName") val pkgName: String? = null,
    /** 最小平台版本号要求 */
    @Json(name = "minPlatformVersion") val minPlatformVersion: String? = null,
    /** 最小版本号要求 */
    @Json(name = "minVersion") val minVersion: String? = null
)
