/*
 * Pairs a DpRelativeCardInfo with an AdExtInfo, both optional, under JSON keys named after the
 * properties.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.AdExtInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerExtInfo(
    @field:Json(name = "dpRelativeCardInfo") val dpRelativeCardInfo: DpRelativeCardInfo?,
    @field:Json(name = "adExtInfo") val adExtInfo: AdExtInfo?
)
