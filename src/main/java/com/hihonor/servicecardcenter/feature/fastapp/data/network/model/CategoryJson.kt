/*
 * Holds one category from a network response: a code, a display name, an integer type and optional
 * layout info, all read from the same-named JSON keys.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryJson(
    @Json(name = "categoryCode") val categoryCode: String,
    @Json(name = "categoryName") val categoryName: String,
    @Json(name = "categoryType") val categoryType: Int,
    @Json(name = "layoutInfo") val layoutInfo: LayoutInfoJson?,
)
