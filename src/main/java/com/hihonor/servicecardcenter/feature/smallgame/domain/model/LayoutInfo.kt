/*
 * Groups the optional horizontal and vertical icon data with a layout type string. Any part
 * missing from the JSON becomes null.
 */
package com.hihonor.servicecardcenter.feature.smallgame.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LayoutInfo(
    @Json(name = "iconHorizontal") val iconHorizontal: IconHorizontal?,
    @Json(name = "iconVertical") val iconVertical: IconVertical?,
    @Json(name = "layoutType") val layoutType: String?
)
