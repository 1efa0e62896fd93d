/*
 * The Moshi-bound JSON shape of one recalled app; all six string fields are optional and default
 * to null, and the generated adapter reads and writes them under the same key names.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchRecallAppInfo(
    @Json(name = "appId") val appId: String? = null,
    @Json(name = "appName") val appName: String? = null,
    @Json(name = "appIconUrl") val appIconUrl: String? = null,
    @Json(name = "appDisplayName") val appDisplayName: String? = null,
    @Json(name = "packageName") val packageName: String? = null,
    @Json(name = "serviceCardType") val serviceCardType: String? = null
)
