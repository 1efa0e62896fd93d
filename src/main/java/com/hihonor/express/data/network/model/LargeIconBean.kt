/*
 * Mutable holder for one brand logo's details as JSON supplies them. Each property is a nullable
 * String that stays null unless set, so the pixel sizes arrive as text and readers must parse
 * them.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class LargeIconBean {
    /**
    * 品牌logo
    */
    @field:Json(name="cpBrand")
    var cpBrand: String? = null

    /**
    * 品牌logo高度
    */
    @field:Json(name="heightPixels")
    var heightPixels: String? = null

    /**
    * 签名信息
    */
    @field:Json(name="integritySign")
    var integritySign: String? = null

    /**
    * 品牌logo 链接
    */
    @field:Json(name="url")
    var url: String? = null

    /**
    * 品牌logo 宽度
    */
    @field:Json(name="widthPixels")
    var widthPixels: String? = null

}
