/*
 * Holds a native app link read through Moshi and decides whether that link is usable.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NativeAppBean {
    @Json(name = "appName")
    var appName: String? = null

    @Json(name = "minVersion")
    var minVersion: String? = null

    @Json(name = "pkgName")
    var pkgName: String? = null

    @Json(name = "url")
    var url: String? = null
    /**
     * True only when pkgName and url are both non-empty and neither is the literal text "null";
     * for example pkgName "null" with url "x" gives false.
     */
    fun isVailLink(): Boolean {
        return (!pkgName.isNullOrEmpty() && "null" != pkgName
                && !url.isNullOrEmpty() && "null" != url)
    }

}
