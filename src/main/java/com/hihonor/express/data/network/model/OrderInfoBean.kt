/*
 * Wraps the orderInfo list; the list and each of its elements may be null.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class OrderInfoBean {
    @field:Json(name="orderInfo")
    var orderInfo: List<OrderInfoItemBean?>? = null

}
