package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 原生应用信息
 */
@JsonClass(generateAdapter = true)
data class NativeAppJson(
    /** 目标URL */
    @Json(name = "url") val url: String? = null,
    /** 应用名称 */
    @Json(name = "appName") val appName: String? = null,
    /** 包名 */
    @Json(name = "pkgName") val pkgName: String? = null,
    /** 最小版本号要求 */
    @Json(name = "minVersion") val minVersion: String? = null,
    /** 最小SDK API版本 */
    @Json(name = "minAndroidApiLevel") val minAndroidApiLevel: String? = null
)
