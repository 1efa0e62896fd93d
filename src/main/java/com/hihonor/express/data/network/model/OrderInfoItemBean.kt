/*
 * Holds one order: a merchant name, an order id and an optional OrderLinkBean, each nullable and
 * left null unless set.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class OrderInfoItemBean {
    /**
    * 快递公司名
    */
    @field:Json(name="merchant")
    var merchant: String? = null

    /**
    * 订单ID
    */
    @field:Json(name="orderId")
    var orderId: String? = null

    @field:Json(name="orderLink")
    var orderLink: OrderLinkBean? = null

}
