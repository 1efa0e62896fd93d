/*
 * Holds one required, non-null business code mapped to JSON businessCode.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpressBannerRequest(
    @Json(name = "businessCode")
    val businessCode: String
)
