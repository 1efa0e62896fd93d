/*
 * Moshi model for one banner jump target, holding the app, link, link type, minimum version and
 * API requirements, and parameters, all as nullable strings. toClickAction turns it into a
 * DeepLinkInfo chosen by linkType.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BannerLinkJson {
    // 应用名称
    @Json(name = "appName") var appName: String? = null

    // 跳转链接
    @Json(name = "link") var link: String? = null

    // 跳转类型
    @Json(name = "linkType") var linkType: String? = null

    // 最低Api版本号
    @Json(name = "minAndroidApiLevel") var minAndroidApiLevel: String? = null

    // 最低平台版本号
    @Json(name = "minPlatformVersion") var minPlatformVersion: String? = null

    // 最低应用内部版本号
    @Json(name = "minVersionCode") var minVersionCode: String? = null

    // 跳转参数
    @Json(name = "parameters") var parameters: String? = null

    // 应用包名
    @Json(name = "pkgName") var pkgName: String? = null
}
