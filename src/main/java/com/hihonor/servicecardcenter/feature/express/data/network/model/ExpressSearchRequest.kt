/*
 * Search request body with a required trackingNo and an expressScene that defaults to "0" when
 * omitted.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpressSearchRequest(
    @Json(name = "trackingNo") val trackingNo: String,
    @Json(name = "expressScene") val expressScene: String? = "0"
)
