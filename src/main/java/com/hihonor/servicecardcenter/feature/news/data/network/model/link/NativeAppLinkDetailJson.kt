/*
 * Describes a link that opens a native app: a URL plus app name, package, minimum version and API
 * level, all kept as optional strings.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.link

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NativeAppLinkDetailJson(
    @Json(name = "url") val url: String? = null,
    @Json(name = "minVersion") val minVersion: String? = null,
    @Json(name = "appName") val appName: String? = null,
    @Json(name = "pkgName") val pkgName: String? = null,
    @Json(name = "minAndroidApiLevel") val minAndroidApiLevel: String? = null
)
