/*
 * Holds optional placement data read from JSON: expected index, weight, sorting index and group
 * name; absent keys stay null.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PositionInfo(
    @Json(name = "expectIndex") val expectIndex: Int?, //位置信息
    @Json(name = "indexWeight") val indexWeight: Int?, //权重
    @Json(name = "sortingIndex") val sortingIndex: Int?,
    @Json(name = "positionGroup") val positionGroup: String?,
)
