/*
 * Holds one icon entry mapped to and from JSON by Moshi. Every property is nullable and defaults
 * to null, so any key missing from the payload leaves that property null. The nested linkInfo
 * object is mapped through LinkInfo.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi resolves the matching IconJsonAdapter class for this type
 * instead of reading its properties by reflection.
 */
@JsonClass(generateAdapter = true)
data class Icon(
    @Json(name = "serviceId") val serviceId: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "brandName") val brandName: String? = null,
    @Json(name = "iconSize") val iconSize: String? = null,
    @Json(name = "iconUrl") val iconUrl: String? = null,
    @Json(name = "cpId") val cpId: String? = null,
    @Json(name = "cpName") val cpName: String? = null,
    @Json(name = "cornerMarkLargeUrl") val cornerMarkLargeUrl: String? = null,
    @Json(name = "cornerMarkSmallUrl") val cornerMarkSmallUrl: String? = null,
    @Json(name = "sourceId") val sourceId: String? = null,
    @Json(name = "sourceType") val sourceType: String? = null,
    @Json(name ="linkInfo") val linkInfo: LinkInfo? = null
)
