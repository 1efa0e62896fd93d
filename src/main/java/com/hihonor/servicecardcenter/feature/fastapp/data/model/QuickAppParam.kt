package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * QuickAppParam
 */
@JsonClass(generateAdapter = true)
data class QuickAppParam(
    /**
     * 卡片上app的文字描述
     */
    @field:Json(name = "appName") val appName: String?,
    /**
     * 跳转快应用deeplink链接
     */
    @field:Json(name = "deepLink") val deepLink: String?,
    /**
     * 快应用启动需要的最低平台兼容版本
     */
    @field:Json(name = "minPlatformVersion") val minPlatformVersion: String?,
    /**
     * 跳转的快应用最小版本号
     */
    @field:Json(name = "minVersionCode") val minVersionCode: String?,
    /**
     * app 包名
     */
    @field:Json(name = "pkgName") val pkgName: String?
)
