/*
 * Holds the eight text fields of a banner's basic data as mapped to and from JSON. Each key
 * matches its property name, and every field may be null.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerBaseInfo(
    @field:Json(name = "coverPicUrl") val coverPicUrl: String?,
    @field:Json(name = "target") val target: String?,
    @field:Json(name = "coverPicUnfoldUrl") val coverPicUnfoldUrl: String?,
    @field:Json(name = "bannerName") val bannerName: String?,
    @field:Json(name = "brief") val brief: String?,
    @field:Json(name = "type") val type: String?,
    @field:Json(name = "bannerSize") val bannerSize: String?,
    @field:Json(name = "brand") val brand: String?
)
