/*
 * Holds five nullable strings read from the keys "appName", "minPlatformVersion", "minVersion",
 * "pkgName" and "url"; each starts null when its key is absent.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class QuickAppBean {
    @Json(name = "appName")
    var appName:String? = null
    @Json(name = "minPlatformVersion")
    var minPlatformVersion:String? = null
    @Json(name = "minVersion")
    var minVersion:String? = null
    @Json(name = "pkgName")
    var pkgName:String? = null
    @Json(name = "url")
    var url:String? = null
}
