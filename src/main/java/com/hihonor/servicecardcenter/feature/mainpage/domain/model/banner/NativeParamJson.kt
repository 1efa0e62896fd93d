package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 原生应用参数
 * @param appName 应用名称
 * @param minAndroidApiLevel 应用最小安卓版本
 * @param minVersionCode 应用最小版本号
 * @param deepLink 应用deepLink
 * @param pkgName 应用包名
 * Every key defaults to null, so any subset may be absent. Version values are not parsed at this
 * layer.
 */
@JsonClass(generateAdapter = true)
data class NativeParamJson(
    @Json(name = "appName")
    val appName: String? = null,
    @Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String? = null,
    @Json(name = "minVersionCode")
    val minVersionCode: String? = null,
    @Json(name = "deepLink")
    val deepLink: String? = null,
    @Json(name = "pkgName")
    val pkgName: String? = null
)

/**
 * Copies all five fields one to one. Nulls pass through unchanged, with no checks or defaults
 * applied.
 */
fun NativeParamJson.toDomainModel() = NativeParam(
    appName = appName,
    minAndroidApiLevel = minAndroidApiLevel,
    minVersionCode = minVersionCode,
    deepLink = deepLink,
    pkgName = pkgName
)
