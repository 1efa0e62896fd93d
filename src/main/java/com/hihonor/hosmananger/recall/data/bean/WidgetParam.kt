/*
 * Carries five nullable string values, with minAndroidApiLevel and versionCode also kept as
 * strings, each bound to the JSON key of the same name for Moshi's generated adapter.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetParam(
    @field:Json(name = "minAndroidApiLevel") val minAndroidApiLevel: String?,
    @field:Json(name = "minVersion") val minVersion: String?,
    @field:Json(name = "showClassName") val showClassName: String?,
    @field:Json(name = "showPackageName") val showPackageName: String?,
    @field:Json(name = "versionCode") val versionCode: String?,
)
