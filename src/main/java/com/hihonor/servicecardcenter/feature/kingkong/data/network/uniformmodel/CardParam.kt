package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 卡片入参，根据不同的展现形式可选取不同的入参字段
 * @param cardType 卡片类型
 * @param jsParam JS卡
 * @param nativeParam 原生卡片
 * @param widgetParam 桌面卡
 * */
@JsonClass(generateAdapter = true)
data class CardParam(
    @Json(name = "cardType")
    val cardType: Int?,
    @Json(name = "jsParam")
    val jsParam: JsParam?,
    @Json(name = "nativeParam")
    val nativeParam: NativeParam?,
    @Json(name = "widgetParam")
    val widgetParam: WidgetParam?
)
