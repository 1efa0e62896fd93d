package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 广告位通用扩展字段
 *
 * @property dpRelativeCardInfo 广告位关联Feeds流卡片信息
 * @property adExtInfo 广告树链路追踪字段
 */
@JsonClass(generateAdapter = true)
data class BannerExtInfo(
    @Json(name = "dpRelativeCardInfo") val dpRelativeCardInfo: DpRelativeCardInfo?,
    @Json(name = "adExtInfo") val adExtInfo: AdExtInfo?
)
