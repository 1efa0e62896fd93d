/*
 * Holds three optional algorithm identifiers read from hot search JSON; a key absent from the JSON
 * leaves its property null.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotSearchAlgoInfo(
    @Json(name = "algoTraceId")
    val algoTraceId: String? = null,
    @Json(name = "algoId")
    val algoId: String? = null,
    @Json(name = "algoGroupId")
    val algoGroupId: String? = null
)
