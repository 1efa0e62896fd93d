/*
 * Holds a card's optional menu list, read and written under the JSON key menuList.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardMenuInfoModel {
  /**
   * 卡片菜单信息列表
   */
  @Json(name = "menuList")
  var menuList: List<MenuModel>? = null
}
