package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 后端下发的应用商店信息
 */
@JsonClass(generateAdapter = true)
data class AppInfoForUpdater(
    @Json(name = "appName") val appName: String?,
    @Json(name = "appPkgName") val appPkgName: String?,
    @Json(name = "appIcon") val appIcon: String?,
    @Json(name = "apkSize") val apkSize: String?,
    @Json(name = "apkVersion") val apkVersion: String?,
    @Json(name = "officialWebsiteUrl") val officialWebsiteUrl: String?,
    @Json(name = "apkDownloadUrl") val apkDownloadUrl: String?,
    @Json(name = "apkSign") val apkSign: String?,
)
