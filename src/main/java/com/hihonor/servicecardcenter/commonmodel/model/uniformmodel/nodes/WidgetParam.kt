/*
 * Carries the widget's version and display fields exactly as the JSON strings give them; nothing
 * is parsed into numbers.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetParam(
  @Json(name = "minAndroidApiLevel") val minAndroidApiLevel : String?,
  @Json(name = "minVersion") val minVersion : String?,
  @Json(name = "showClassName") val showClassName : String?,
  @Json(name = "showPackageName") val showPackageName : String?,
  @Json(name = "versionCode") val versionCode : String?
)
