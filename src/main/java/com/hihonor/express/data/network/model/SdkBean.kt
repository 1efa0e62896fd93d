/*
 * Carries four optional string fields read from JSON: app name, minimum version, parameters and
 * package name, all defaulting to null.
 */
package com.hihonor.express.data.network.model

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
