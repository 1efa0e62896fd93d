/*
 * Wraps the JSON orderInfo array as a nullable list of OrderInfoItemBean, which is null when the
 * key is absent.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderInfoBean {
    @Json(name = "orderInfo")
    var orderInfo: List<OrderInfoItemBean>? = null
}
