/*
 * Groups a banner's base and extra data, each optional and mapped to the JSON key of its property
 * name.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerInfo(
    @field:Json(name = "bannerBaseInfo") val bannerBaseInfo: BannerBaseInfo?,
    @field:Json(name = "bannerExtInfo") val bannerExtInfo: BannerExtInfo?
)
