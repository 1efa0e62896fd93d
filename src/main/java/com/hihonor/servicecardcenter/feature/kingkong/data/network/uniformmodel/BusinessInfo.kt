package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import unnamed.Json
import unnamed.JsonClass

/**
 * 卡业务信息
 */
@JsonClass(generateAdapter = true)
data class BusinessInfo(
    @Json(name = "adInfo") val adInfo: AdInfo?,
)
