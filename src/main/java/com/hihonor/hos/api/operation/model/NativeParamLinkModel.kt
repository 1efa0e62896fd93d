/*
 * Mutable holder for a native in-app link: app and package names, a deep link, a minimum API level
 * and a minimum version code, all optional strings defaulting to null.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * NativeParamLinkModel native内链参数
 *
 */
@JsonClass(generateAdapter = true)
class NativeParamLinkModel {
    @Json(name = "appName")
    var appName: String? = null

    @Json(name = "deepLink")
    var deepLink: String? = null

    @Json(name = "minAndroidApiLevel")
    var minAndroidApiLevel: String? = null

    @Json(name = "minVersionCode")
    var minVersionCode: String? = null

    @Json(name = "pkgName")
    var pkgName: String? = null

}
