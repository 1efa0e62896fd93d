package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *  广告资源数据统一出口
 *  @property bannerBaseInfo 广告位的资源信息
 *  @property bannerExtInfo 广告位可能需要的一些扩展信息
 */
@JsonClass(generateAdapter = true)
data class BannerInfo(
    @Json(name = "bannerBaseInfo") val bannerBaseInfo: BannerBaseInfo?,
    @Json(name = "bannerExtInfo") val bannerExtInfo: BannerExtInfo?
)
