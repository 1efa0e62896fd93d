/*
 * Carries an order's merchant, id, commodity list and a hasPredictTime flag kept as text, each
 * nullable and null by default.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 快递信息
 */
@JsonClass(generateAdapter = true)
class OrderInfoJson {
    @Json(name = "commodityInfo")
    var commodityInfo: List<CommodityInfoJson>? = null

    /**
     * Held as a string rather than a boolean, so callers compare its text.
     */
    @Json(name = "hasPredictTime")
    var hasPredictTime: String? = null

    @Json(name = "merchant")
    var merchant: String? = null

    @Json(name = "orderId")
    var orderId: String? = null
}
