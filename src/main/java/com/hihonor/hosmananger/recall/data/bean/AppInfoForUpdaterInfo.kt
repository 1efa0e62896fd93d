/*
 * Carries sixteen nullable properties that describe an app and its package, which Moshi reads and
 * writes under the key named in each @Json annotation.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike AppInfoForAGSdk, apkSize here is a Long and sdkUser replaces landingPageType, so the two
 * JSON shapes are not interchangeable.
 */
@JsonClass(generateAdapter = true)
data class AppInfoForUpdaterInfo(
  @field:Json(name = "appName") val appName: String?,
  @field:Json(name = "appPkgName") val appPkgName: String?,
  @field:Json(name = "appIcon") val appIcon: String?,
  @field:Json(name = "apkSize") val apkSize: Long?,
  @field:Json(name = "apkVersion") val apkVersion: String?,
  @field:Json(name = "officialWebsiteUrl") val officialWebsiteUrl: String?,
  @field:Json(name = "apkDownloadUrl") val apkDownloadUrl: String?,
  @field:Json(name = "apkSign") val apkSign: String?,
  @field:Json(name = "sdkUser") val sdkUser: String?,
  @field:Json(name = "landingPageUrl") val landingPageUrl: String?,
  @field:Json(name = "privacyPageUrl") val privacyPageUrl: String?,
  @field:Json(name = "permissions") val permissions: List<String>?,
  @field:Json(name = "permissionsUrl") val permissionsUrl: String?,
  @field:Json(name = "developerName") val developerName: String?,
  @field:Json(name = "developerId") val developerId: String?,
  @field:Json(name = "introUrl") val introUrl: String?,
)
