/*
 * Holds the descriptive data of one app package: download link, signature, size, version, icon,
 * name and several web pages. Every property is nullable and starts as null, so a partly filled
 * JSON object still yields a model. apkSize is a boxed Long, so an unknown size is null rather
 * than 0.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * App基本信息
 */
@JsonClass(generateAdapter = true)
class AppInfoModel {
    /**
     * Apk下载链接
     */
    @Json(name = "apkDownloadUrl")
    var apkDownloadUrl: String? = null

    /**
     * Apk签名
     */
    @Json(name = "apkSign")
    var apkSign: String? = null

    /**
     * Apk包大小
     */
    @Json(name = "apkSize")
    var apkSize: Long? = null

    /**
     * Apk版本
     */
    @Json(name = "apkVersion")
    var apkVersion: String? = null

    /**
     * App应用图标链接
     */
    @Json(name = "appIcon")
    var appIcon: String? = null

    /**
     * App应用名称
     */
    @Json(name = "appName")
    var appName: String? = null

    /**
     * App应用包名
     */
    @Json(name = "appPkgName")
    var appPkgName: String? = null

    @Json(name = "landingPageUrl")
    var landingPageUrl: String? = null

    /**
     * 应用官网跳转页
     */
    @Json(name = "officialWebsiteUrl")
    var officialWebsiteUrl: String? = null

    /**
     * 应用权限
     */
    @Json(name = "permissions")
    var permissions: List<String?>? = null

    /**
     * 应用权限跳转页
     */
    @Json(name = "permissionsUrl")
    var permissionsUrl: String? = null

    /**
     * 隐私权政策
     */
    @Json(name = "privacyPageUrl")
    var privacyPageUrl: String? = null

    @Json(name = "sdkUser")
    var sdkUser: String? = null
}
