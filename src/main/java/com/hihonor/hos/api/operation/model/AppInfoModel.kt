package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * App基本信息
 */
@JsonAdapterMarker(generateAdapter = true)
class AppInfoModel {
    /**
     * Apk下载链接
     */
    @JsonField(name = "apkDownloadUrl")
    var apkDownloadUrl: String? = null

    /**
     * Apk签名
     */
    @JsonField(name = "apkSign")
    var apkSign: String? = null

    /**
     * Apk包大小
     */
    @JsonField(name = "apkSize")
    var apkSize: Long? = null

    /**
     * Apk版本
     */
    @JsonField(name = "apkVersion")
    var apkVersion: String? = null

    /**
     * App应用图标链接
     */
    @JsonField(name = "appIcon")
    var appIcon: String? = null

    /**
     * App应用名称
     */
    @JsonField(name = "appName")
    var appName: String? = null

    /**
     * App应用包名
     */
    @JsonField(name = "appPkgName")
    var appPkgName: String? = null

    @JsonField(name = "landingPageUrl")
    var landingPageUrl: String? = null

    /**
     * 应用官网跳转页
     */
    @JsonField(name = "officialWebsiteUrl")
    var officialWebsiteUrl: String? = null

    /**
     * 应用权限
     */
    @JsonField(name = "permissions")
    var permissions: List<String?>? = null

    /**
     * 应用权限跳转页
     */
    @JsonField(name = "permissionsUrl")
    var permissionsUrl: String? = null

    /**
     * 隐私权政策
     */
    @JsonField(name = "privacyPageUrl")
    var privacyPageUrl: String? = null

    /**
     * This is an optional string like its neighbours. A missing key or a JSON null both leave it
     * null.
     */
    @JsonField(name = "sdkUser")
    var sdkUser: String? = null
}
