/*
 * Carries the same fields as SpaceEntity, but spaceCode, bannerWidth and bannerHeight are read
 * from the JSON keys boothId, boothWidth and boothHeight.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpaceInfo(
    @Json(name = "boothId") var spaceCode: String?,
    @Json(name = "boothWidth") var bannerWidth: String? = null,
    @Json(name = "boothHeight") var bannerHeight: String? = null,
    @Json(name = "specTransCount") var specTransCount: Int? = null,
)
