/*
 * Carries an order's id, its merchant, its commodity list and a hasPredictTime flag that is held
 * as a String, not a Boolean. All properties are nullable and null by default.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class OrderInfoJson {
    /**
    * 商品信息
    */
    @field:Json(name="commodityInfo")
    var commodityInfo: List<CommodityInfoJson?>? = null

    /**
    * 是否存在官方预测物流时间
    */
    @field:Json(name="hasPredictTime")
    var hasPredictTime: String? = null

    /**
    * 物流公司名
    */
    @field:Json(name="merchant")
    var merchant: String? = null

    /**
    * 订单id
    */
    @field:Json(name="orderId")
    var orderId: String? = null

}
