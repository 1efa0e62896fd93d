/*
 * Has the same five nullable String properties, under the same JSON names, as LargeIconBean, but
 * is a distinct type with its own adapter. Sizes stay strings for readers to parse.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class MediumIconBean {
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
