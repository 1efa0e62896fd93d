/*
 * Holds five nullable string properties mapped to same-named JSON keys; its no-arg constructor
 * lets the adapter set only the keys present.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class QuickAppBean {
    @Json(name = "appName")
    var appName: String? = null

    @Json(name = "minPlatformVersion")
    var minPlatformVersion: String? = null

    @Json(name = "minVersion")
    var minVersion: String? = null

    @Json(name = "pkgName")
    var pkgName: String? = null

    @Json(name = "url")
    var url: String? = null
}
