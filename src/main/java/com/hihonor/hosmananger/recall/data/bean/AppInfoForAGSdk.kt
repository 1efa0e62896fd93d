/*
 * Carries metadata about a downloadable app for use with an SDK: its name, package, icon, size,
 * version, signature, developer and several page URLs, along with a list of permissions. Each
 * value is nullable and read from the JSON key of the same name.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * None of the parameters has a default, so Kotlin code must pass all sixteen arguments. apkSize
 * and apkVersion are strings, not numbers.
 */
@JsonClass(generateAdapter = true)
data class AppInfoForAGSdk(@Json(name = "appName") val appName: String?,
        @Json(name = "appPkgName") val appPkgName: String?,
        @Json(name = "appIcon") val appIcon: String?,
        @Json(name = "apkSize") val apkSize: String?,
        @Json(name = "apkVersion") val apkVersion: String?,
        @Json(name = "officialWebsiteUrl") val officialWebsiteUrl: String?,
        @Json(name = "apkDownloadUrl") val apkDownloadUrl: String?,
        @Json(name = "apkSign") val apkSign: String?,
        @Json(name = "landingPageUrl") val landingPageUrl: String?,
        @Json(name = "privacyPageUrl") val privacyPageUrl: String?,
        @Json(name = "permissions") val permissions: List<String>?,
        @Json(name = "permissionsUrl") val permissionsUrl: String?,
        @Json(name = "landingPageType") val landingPageType: String?,
        @Json(name = "developerName") val developerName: String?,
        @Json(name = "developerId") val developerId: String?,
        @Json(name = "introUrl") val introUrl: String?)
