/*
 * Holds a layout's type number and its horizontal and vertical icon data, all nullable so missing
 * fields are accepted.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LayoutInfoJson(
    @Json(name = "layoutType") val layoutType: Int?,
    @Json(name = "iconHorizontal") val iconHorizontal: IconHorizontalJson?,
    @Json(name = "iconVertical") val iconVertical: IconVerticalJson?,
)
