/*
 * Groups four optional link targets: native app, quick app, SDK and web, each null when absent
 * from the JSON.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RightsLinkJson {
  @Json(name = "nativeApp")
  var nativeApp: NativeAppBean? = null

  @Json(name = "quickApp")
  var quickApp: QuickAppBean? = null

  @Json(name = "sdk")
  var sdk: SdkBean? = null

  @Json(name = "web")
  var web: WebBean? = null
}
