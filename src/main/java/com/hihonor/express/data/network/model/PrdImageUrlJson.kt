/*
 * Groups three size variants of a product image, each a nested PrdImageJson that stays null when
 * its key is absent.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PrdImageUrlJson {
    // 商品大图
    @Json(name = "large")
    var large: PrdImageJson? = null

    // 商品中图
    @Json(name = "medium")
    var medium: PrdImageJson? = null

    // 商品小图
    @Json(name = "small")
    var small: PrdImageJson? = null

}
