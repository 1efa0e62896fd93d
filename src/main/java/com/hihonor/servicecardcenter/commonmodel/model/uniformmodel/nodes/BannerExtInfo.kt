package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.ji3
import unnamed.li3

/**
 * 广告位通用扩展字段
 *
 * @property dpRelativeCardInfo 广告位关联Feeds流卡片信息
 * @property adExtInfo 广告树链路追踪字段
 */
@li3(generateAdapter = true)
data class BannerExtInfo(
    @ji3(name = "dpRelativeCardInfo") val dpRelativeCardInfo: DpRelativeCardInfo?,
    @ji3(name = "adExtInfo") val adExtInfo: AdExtInfo?
)
