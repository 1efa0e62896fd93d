/*
 * Holds the parameters for opening a quick app: name, deep link, minimum platform version, minimum
 * version code and package name, all as optional strings.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickAppParam(
    @Json(name = "appName") val appName: String?,
    @Json(name = "deepLink") val deepLink: String?,
    @Json(name = "minPlatformVersion") val minPlatformVersion: String?,
    @Json(name = "minVersionCode") val minVersionCode: String?,
    @Json(name = "pkgName") val pkgName: String?,
)
