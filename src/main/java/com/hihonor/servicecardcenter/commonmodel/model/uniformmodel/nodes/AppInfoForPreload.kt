/*
 * Holds a package name, a landing page URL and a nested DeepLinkAfterRecall, each nullable, as one
 * JSON object.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppInfoForPreload(
    @field:Json(name = "appPkgName")
    val appPkgName: String?,
    @field:Json(name = "landingPageUrl")
    val landingPageUrl: String?,
    @field:Json(name = "deepLinkAfterRecall")
    val deepLinkAfterRecall: DeepLinkAfterRecall?,
)
