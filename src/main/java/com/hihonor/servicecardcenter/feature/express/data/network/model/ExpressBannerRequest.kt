/*
 * Request body carrying one required businessCode, serialized by a generated Moshi adapter.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpressBannerRequest(
    @Json(name = "businessCode") val businessCode: String
)
