/*
 * Describes one hot search entry: keyword and tag are required, while algoInfo is optional and
 * defaults to null.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotSearchJson(
    @Json(name = "keyword")
    val keyword: String,
    @Json(name = "tag")
    val tag: Int,
    @Json(name = "algoInfo")
    val algoInfo: HotSearchAlgoInfo? = null
)
