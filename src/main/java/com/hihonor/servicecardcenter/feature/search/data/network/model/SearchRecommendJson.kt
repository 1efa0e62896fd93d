/*
 * The JSON shape of one search recommendation: id and name must be present and non-null, while
 * packageName, recallType and the nested recallAppInfo may be missing and default to null.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchRecommendJson(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "packageName") val packageName: String? = null,
    @Json(name = "recallType") val recallType: Int? = null,
    @Json(name = "recallAppInfo") val recallAppInfo: SearchRecallAppInfo? = null
)
