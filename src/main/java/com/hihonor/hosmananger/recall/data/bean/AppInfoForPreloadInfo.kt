/*
 * Holds a package name, a landing page URL and a deep-link value, all nullable, for Moshi to read
 * and write.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppInfoForPreloadInfo(
  @field:Json(name = "appPkgName") val appPkgName: String?,
  @field:Json(name = "landingPageUrl") val landingPageUrl: String?,
  @field:Json(name = "deepLinkAfterRecall") val deepLinkAfterRecall: DeepLinkInfo?,
)
