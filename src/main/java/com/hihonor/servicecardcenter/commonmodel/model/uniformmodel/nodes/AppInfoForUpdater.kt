package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 应用更新所需的应用信息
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
    @Json(name = "sdkUser") val sdkUser: String?,
    @Json(name = "landingPageUrl") val landingPageUrl: String?,
    @Json(name = "privacyPageUrl") val privacyPageUrl: String?,
    @Json(name = "permissions") val permissions: List<String>?,
    @Json(name = "permissionsUrl") val permissionsUrl: String?
)
