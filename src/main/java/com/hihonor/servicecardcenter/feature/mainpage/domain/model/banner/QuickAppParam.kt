package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

/**
 * 常规快应用参数
 * @param appName 应用名称
 * @param minPlatformVersion 最小平台版本
 * @param minVersionCode 应用最小版本号
 * @param deepLink 快应用deepLink
 * @param pkgName 快应用pkgName
 */
data class QuickAppParam(
    val appName: String? = null,
    val minPlatformVersion: String? = null,
    val minVersionCode: String? = null,
    val deepLink: String? = null,
    val pkgName: String? = null
)
