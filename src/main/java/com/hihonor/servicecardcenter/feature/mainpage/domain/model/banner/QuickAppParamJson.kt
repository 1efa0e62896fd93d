package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 常规快应用参数
 * @param appName 应用名称
 * @param minPlatformVersion 最小平台版本
 * @param minVersionCode 应用最小版本号
 * @param deepLink 快应用deepLink
 * @param pkgName 快应用pkgName
 */
@JsonClass(generateAdapter = true)
data class QuickAppParamJson(
    @Json(name = "appName") val appName: String? = null,
    @Json(name = "minPlatformVersion") val minPlatformVersion: String? = null,
    @Json(name = "minVersionCode") val minVersionCode: String? = null,
    @Json(name = "deepLink") val deepLink: String? = null,
    @Json(name = "pkgName") val pkgName: String? = null
)
