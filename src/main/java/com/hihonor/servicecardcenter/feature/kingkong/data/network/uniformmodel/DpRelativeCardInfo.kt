package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 服务卡样式对应的数据信息
 *
 * @param cardBaseInfo 卡片基础信息
 * @param cardParam 卡片入参，根据不同的展现形式可选取不同的入参字段
 * */
@JsonClass(generateAdapter = true)
data class DpRelativeCardInfo(
    @Json(name = "cardBaseInfo")
    val cardBaseInfo: CardBaseInfo?,
    @Json(name = "cardParam")
    val cardParam: CardParam?
)
