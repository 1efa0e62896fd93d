/*
 * Holds the display text and image URLs for a card, all as optional strings read from and written
 * to JSON.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key picIconLargeUrl is held in the property picIconSmallUrl, when both reading and
 * writing.
 */
@JsonClass(generateAdapter = true)
data class PresentInfo(
    @Json(name = "brandName") val brandName: String?,
    @Json(name = "serviceName") val serviceName: String?,
    @Json(name = "iconUrl") val iconUrl: String?,
    @Json(name = "cornerMarkLargeUrl") val cornerMarkLargeUrl: String?,
    @Json(name = "dynamicIconUrl") val dynamicIconUrl: String?,
    @Json(name = "brief") val brief: String?,
    @Json(name = "cardName") val cardName: String?,
    @Json(name = "previewImg") val previewImg: String?,
    @Json(name = "picIconLargeUrl") val picIconSmallUrl: String?,
)
