package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 服务卡扩展参数
 * @param cornerShowFlag 角标展示
 * @param cornerText 角标文字
 * */
@JsonClass(generateAdapter = true)
data class ExtBizInfo(
    @Json(name = "cornerShowFlag")
    val cornerShowFlag: String?,
    @Json(name = "cornerText")
    val cornerText: String?
)
