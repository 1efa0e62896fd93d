/*
 * Holds the three nullable strings algoId, algoTraceId and algoGroupId of one JSON object.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlgoInfo(
    @Json(name = "algoId") val algoId: String?,
    @Json(name = "algoTraceId") val algoTraceId: String?,
    @Json(name = "algoGroupId") val algoGroupId: String?,
)
