/*
 * Holds five optional string fields of a widget parameter object read from JSON, with Moshi told
 * to generate its adapter; any field may be null.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetParam(
    @Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String?,
    @Json(name = "minVersion")
    val minVersion: String?,
    @Json(name = "showClassName")
    val showClassName: String?,
    @Json(name = "showPackageName")
    val showPackageName: String?,
    @Json(name = "versionCode")
    val versionCode: String?
)
