/*
 * Pairs a banner's base data with its extra data, both optional and mapped to the JSON keys
 * bannerBaseInfo and bannerExtInfo.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BannerBaseInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerInfo(
    @field:Json(name = "bannerBaseInfo") val bannerBaseInfo: BannerBaseInfo?,
    @field:Json(name = "bannerExtInfo") val bannerExtInfo: BannerExtInfo?
)
