/*
 * Holds a card's parameters: an integer cardType plus optional jsParam, nativeParam and
 * widgetParam blocks, each left null when its key is absent.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.NativeParamOfBanner

@JsonClass(generateAdapter = true)
public data class CardParam(
    @field:Json(name = "cardType") val cardType: Int?,
    @field:Json(name = "jsParam") val jsParam: JsParam?,
    @field:Json(name = "nativeParam") val nativeParam: NativeParamOfBanner?,
    @field:Json(name = "widgetParam") val widgetParam: WidgetParam?
)
