/*
 * Paging request body with a required page number and limit.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpressRequest(
    @Json(name = "pageNo") val pageNo: Int,
    @Json(name = "limit") val limit: Int
)
