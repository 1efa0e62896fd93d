/*
 * Pairs a banner's base data with its extra data; either part reads as null when its key is
 * absent.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerInfo(
    @field:Json(name = "bannerBaseInfo") val bannerBaseInfo: BannerBaseInfo?,
    @field:Json(name = "bannerExtInfo") val bannerExtInfo: BannerExtInfo?
)
