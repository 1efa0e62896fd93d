package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 金刚区/子菜单结构
 */
@JsonClass(generateAdapter = true)
class MenuModel {
    // 属性ID
    @Json(name = "id")
    var id: String? = null

    // 属性名称
    @Json(name = "itemName")
    var itemName: String? = null

    // 链接地址
    @Json(name = "link")
    var link: String? = null

    // 菜单类型
    @Json(name = "menuType")
    var menuType: String? = null
}
