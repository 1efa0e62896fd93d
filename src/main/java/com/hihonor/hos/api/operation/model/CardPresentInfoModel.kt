/*
 * Carries a card's display text: brand, brief, card name, preview image reference and service
 * name, each an optional string that defaults to null.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardPresentInfoModel {
  /**
   * 品牌名称
   */
  @Json(name = "brandName")
  var brandName: String? = null

  @Json(name = "brief")
  var brief: String? = null

  /**
   * 卡片名称
   */
  @Json(name = "cardName")
  var cardName: String? = null

  /**
   * 卡片预览图
   */
  @Json(name = "previewImg")
  var previewImg: String? = null

  /**
   * 服务名称
   */
  @Json(name = "serviceName")
  var serviceName: String? = null
}
