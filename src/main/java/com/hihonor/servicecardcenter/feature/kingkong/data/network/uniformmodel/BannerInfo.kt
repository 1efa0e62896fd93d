package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import unnamed.em2
import unnamed.gm2

/**
 * Both parts are nullable, so either may be absent from the parsed object.
 */
@gm2(generateAdapter = true)
data class BannerInfo(
    @field:em2(name = "bannerBaseInfo") val bannerBaseInfo: BannerBaseInfo?,
    @field:em2(name = "bannerExtInfo") val bannerExtInfo: BannerExtInfo?
)
