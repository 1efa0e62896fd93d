package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 快应用拉起动作数据类。
 */
@JsonClass(generateAdapter = true)
data class RapidFastAppActionJson(
    /**
     * 拉起方式
     */
    @Json(name = "actionType")
    val actionType: String?,
    /**
     * 链接地址
     */
    @Json(name = "deepLink")
    val deeplink: String?,
    /**
     * 应用名称
     */
    @Json(name = "appName")
    val appName: String?,
    /**
     * 包名
     */
    @Json(name = "pkgName")
    val pkgName: String?,
    /**
     * 最小版本
     */
    @Json(name = "minVersionCode")
    val minVersionCode: String?,
    /**
     * 最小platform API Level
     */
    @Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String?,
    /**
     * 最小platform版本号
     */
    @Json(name = "minPlatformVersion")
    val minPlatformVersion: String?,
    /**
     * 拉起应用所需参数
     */
    @Json(name = "parameters")
    val parameters: ParametersJson?
)
