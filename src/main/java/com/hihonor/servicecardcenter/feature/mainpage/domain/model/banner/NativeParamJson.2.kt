package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

/**
 * 原生应用参数
 * @param appName 应用名称
 * @param minAndroidApiLevel 应用最小安卓版本
 * @param minVersionCode 应用最小版本号
 * @param deepLink 应用deepLink
 * @param pkgName 应用包名
 */
data class NativeParamJson(
    val appName: String? = null,
    val minAndroidApiLevel: String? = null,
    val minVersionCode: String? = null,
    val deepLink: String? = null,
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
