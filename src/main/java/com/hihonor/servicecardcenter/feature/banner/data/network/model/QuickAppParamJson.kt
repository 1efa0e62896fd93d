/*
 * Network data object for a quick app entry: five optional strings, each null by default, each
 * bound to a JSON key of the same name.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class QuickAppParamJson(
    @field:Json(name = "appName")
    val appName: String? = null,
    @field:Json(name = "minPlatformVersion")
    val minPlatformVersion: String? = null,
    @field:Json(name = "minVersionCode")
    val minVersionCode: String? = null,
    @field:Json(name = "deepLink")
    val deepLink: String? = null,
    @field:Json(name = "pkgName")
    val pkgName: String? = null
)
