/*
 * Holds the pageNo and limit integers that Moshi reads from and writes to JSON; neither has a
 * default, so both are required.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ExpressRequest(
    @Json(name = "pageNo")
    val pageNo: Int,
    @Json(name = "limit")
    val limit: Int
)
