/*
 * Holds four nullable strings read from the keys "appName", "minVersion", "parameters" and
 * "pkgName"; each starts null.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SdkBean {

    @Json(name = "appName")
    var appName: String? = null

    @Json(name = "minVersion")
    var minVersion: String? = null

    @Json(name = "parameters")
    var parameters: String? = null

    @Json(name = "pkgName")
    var pkgName: String? = null


}
