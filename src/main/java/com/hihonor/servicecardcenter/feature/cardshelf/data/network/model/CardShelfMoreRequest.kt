/*
 * Request body for fetching more card shelf content; Moshi reads and writes it through
 * CardShelfMoreRequestJsonAdapter. Every field defaults to null, so callers set only what a page
 * request needs.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CardShelfMoreRequest(
    @Json(name = "bizDomain") val bizDomain: String? = null,
    @Json(name = "spaceInfo") val spaceInfo: SpaceInfo? = null,
    @Json(name = "privacySwitch") val privacySwitch: Int? = null,
    @Json(name = "categoryCode") val categoryCode: String? = null,
    @Json(name = "deviceInfo") val deviceInfo: DeviceInfo? = null,
    @Json(name = "resourceItems") val resourceItems: List<ResourceItems>? = null,
    @Json(name = "pageNum") val pageNum: Int? = null,
    @Json(name = "pageSize") val pageSize: Int? = null
)
