/*
 * Describes one app entry as a Moshi-mapped data class with 27 properties, each read from and
 * written to the JSON key of the same name. Every property is nullable and none has a default, so
 * the adapter always calls the full constructor, and a key missing from the input leaves that
 * property null.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * generateAdapter = true makes Moshi use the class named MaterialAppInfoJsonAdapter instead of
 * reflection. Adding a property here means adding its key, its branch and its constructor argument
 * there too.
 */
@JsonClass(generateAdapter = true)
data class MaterialAppInfo (
    @Json(name = "appId") var appId: String?,
    @Json(name = "packageName") var packageName: String?,
    @Json(name = "appName") var appName: String?,
    @Json(name = "description") var description: String?,
    @Json(name = "developerName") var developerName: String?,
    @Json(name = "packageType") var packageType: Int?,
    @Json(name = "openUrl") var openUrl: String?,
    @Json(name = "versionCode") var versionCode: String?,
    @Json(name = "versionName") var versionName: String?,
    @Json(name = "icon") var icon: String?,
    @Json(name = "secCategory") var secCategory: String?,
    @Json(name = "thirdCategory") var thirdCategory: String?,
    @Json(name = "size") var size: Int?,
    @Json(name = "sizeDesc") var sizeDesc: String?,
    @Json(name = "downloads") var downloads: String?,
    @Json(name = "downloadDesc") var downloadDesc: String?,
    @Json(name = "stars") var stars: String?,
    @Json(name = "releaseDate") var releaseDate: String?,
    @Json(name = "memo") var memo: String?,
    @Json(name = "downloadLink") var downloadLink: String?,
    @Json(name = "downloadParam") var downloadParam: DownloadParam?,
    @Json(name = "adWapUrl") var adWapUrl: String?,
    @Json(name = "adDeepLink") var adDeepLink: String?,
    @Json(name = "clickWapUrl") var clickWapUrl: String?,//点击事件二跳链
    @Json(name = "clickDeepLink") var clickDeepLink: String?,//点击事件深链
    @Json(name = "privacyUrl") var privacyUrl: String?,//隐私协议
    @Json(name = "permission") var permission: List<Permission>?,
)
