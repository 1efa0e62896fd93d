package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * AG sdk应用描述
 */
@JsonClass(generateAdapter = true)
class AGSdkAppInfoModel {
    /**
     * 应用包名
     */
    @Json(name = "appPkgName")
    var appPkgName: String? = null

    /**
     * 应用名称
     */
    @Json(name = "appName")
    var appName: String? = null

    /**
     * 应用图标
     */
    @Json(name = "appIcon")
    var appIcon: String? = null

    /**
     * 落地页面类型
     */
    @Json(name = "landingPageType")
    var landingPageType: String? = null

    /**
     * 应用官网
     */
    @Json(name = "officialWebsiteUrl")
    var officialWebsiteUrl: String? = null

    /**
     * 隐私政策url
     */
    @Json(name = "privacyPageUrl")
    var privacyPageUrl: String? = null

    /**
     * 权限url
     */
    @Json(name = "permissionsUrl")
    var permissionsUrl: String? = null

    /**
     * 落地页url
     */
    @Json(name = "landingPageUrl")
    var landingPageUrl: String? = null

    /**
     * 权限列表
     */
    @Json(name = "permissions")
    var permissions: List<String>? = null

    /**
     * apk下载地址
     */
    @Json(name = "apkDownloadUrl")
    var apkDownloadUrl: String? = null

    /**
     * 应用签名
     */
    @Json(name = "apkSign")
    var apkSign: String? = null

    /**
     * 应用apk包的大小
     */
    @Json(name = "apkSize")
    var apkSize: String? = null

    /**
     * 应用版本
     */
    @Json(name = "apkVersion")
    var apkVersion: String? = null
}
