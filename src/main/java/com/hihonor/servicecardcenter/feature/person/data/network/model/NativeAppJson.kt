package com.hihonor.servicecardcenter.feature.person.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * 原生应用信息
 */
@li3(generateAdapter = true)
data class NativeAppJson(
    /** 目标URL */
    @ji3(name = "url") val url: String? = null,
    /** 应用名称 */
    @ji3(name = "appName") val appName: String? = null,
    /** 包名 */
    @ji3(name = "pkgName") val pkgName: String? = null,
    /** 最小版本号要求 */
    @ji3(name = "minVersion") val minVersion: String? = null,
    /** 最小SDK API版本 */
    @ji3(name = "minAndroidApiLevel") val minAndroidApiLevel: String? = null
)
