/*
 * Groups a card's numeric type with three optional parameter objects for JS, native and widget
 * cards, all nullable and defaulting to null.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardParamModel {
  /**
   * 卡片类型
   */
  @Json(name = "cardType")
  var cardType: Int? = null

  /**
   * js卡片参数
   */
  @Json(name = "jsParam")
  var jsParam: JSParamModel? = null

  /**
   * 原生卡片参数
   */
  @Json(name = "nativeParam")
  var nativeParam: NativeParamModel? = null

  /**
   * 小组件卡片参数
   */
  @Json(name = "widgetParam")
  var widgetParam: WidgetParamModel? = null
}
