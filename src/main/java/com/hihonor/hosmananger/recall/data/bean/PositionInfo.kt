/*
 * Holds four optional strings: expectIndex, indexWeight, sortingIndex and positionGroup. They are
 * kept as text, not parsed as numbers, and each is null when omitted.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PositionInfo(
    @Json(name = "expectIndex") val expectIndex: String?,
    @Json(name = "indexWeight") val indexWeight: String?,
    @Json(name = "sortingIndex") val sortingIndex: String?,
    @Json(name = "positionGroup") val positionGroup: String?,
)
