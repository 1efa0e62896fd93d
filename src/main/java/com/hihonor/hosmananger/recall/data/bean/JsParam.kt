/*
 * Marked for Moshi's generated adapter; holds five nullable strings, each under a JSON key of the
 * same name, with version values kept as text.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsParam(
  @Json(name = "minPlatformVersion")
  val minPlatformVersion: String?,
  @Json(name = "showPackageName")
  val showPackageName: String?,
  @Json(name = "showUrl")
  val showUrl: String?,
  @Json(name = "versionCode")
  val versionCode: String?,
  @Json(name = "preload")
  val preload: String?
)
