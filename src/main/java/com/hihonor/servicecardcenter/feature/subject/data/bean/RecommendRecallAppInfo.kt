/*
 * Moshi-mapped description of a recalled app. Every field is a nullable String that defaults to
 * null, so absent JSON keys decode as null.
 */
package com.hihonor.servicecardcenter.feature.subject.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendRecallAppInfo(
    @field:Json(name = "appId") val appId: String? = null,
    @field:Json(name = "appName") val appName: String? = null,
    @field:Json(name = "appIconUrl") val appIconUrl: String? = null,
    @field:Json(name = "appDisplayName") val appDisplayName: String? = null,
    @field:Json(name = "packageName") val packageName: String? = null,
)
