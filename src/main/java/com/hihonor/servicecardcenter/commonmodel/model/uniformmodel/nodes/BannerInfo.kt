package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.ji3
import unnamed.li3

/**
 *  广告资源数据统一出口
 *  @property bannerBaseInfo 广告位的资源信息
 *  @property bannerExtInfo 广告位可能需要的一些扩展信息
 */
@li3(generateAdapter = true)
data class BannerInfo(
    @ji3(name = "bannerBaseInfo") val bannerBaseInfo: BannerBaseInfo?,
    @ji3(name = "bannerExtInfo") val bannerExtInfo: BannerExtInfo?
)
