package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 卡业务信息
 */
@JsonClass(generateAdapter = true)
data class BusinessInfo(
    @Json(name = "adInfo") val adInfo: AdInfo?,
)
