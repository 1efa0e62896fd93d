/*
 * Describes one order: its merchant and order id as text, plus a nested OrderLinkBean that is read
 * through its own adapter.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderInfoItemBean {
    @Json(name = "merchant")
    var merchant: String? = null

    @Json(name = "orderId")
    var orderId: String? = null

    @Json(name = "orderLink")
    var orderLink: OrderLinkBean? = null
}
