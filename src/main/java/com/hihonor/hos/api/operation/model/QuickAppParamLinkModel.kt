/*
 * Holds a quick app link's parameters: app and package names, a deep link, a minimum platform
 * version and a minimum version code, all optional strings that default to null.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * QuickAppParamLinkModel 快应用参数
 *
 */
@JsonClass(generateAdapter = true)
class QuickAppParamLinkModel {
    @Json(name = "appName")
    var appName: String? = null

    @Json(name = "deepLink")
    var deepLink: String? = null

    @Json(name = "minPlatformVersion")
    var minPlatformVersion: String? = null

    @Json(name = "minVersionCode")
    var minVersionCode: String? = null

    @Json(name = "pkgName")
    var pkgName: String? = null

}
