/*
 * Moshi-serialized space code with banner width, height and a count. Only spaceCode lacks a
 * default, so the other three keys may be omitted.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpaceEntity(
    @Json(name = "spaceCode") var spaceCode: String?,
    @Json(name = "bannerWidth") var bannerWidth: String? = null,
    @Json(name = "bannerHeight") var bannerHeight: String? = null,
    @Json(name = "specTransCount") var specTransCount: Int? = null,
)
