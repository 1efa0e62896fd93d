/*
 * Holds one remaining-service entry decoded from JSON: a service ID plus two algorithm tracking
 * strings, each nullable.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FeaturedMoreRemainService(
    @Json(name = "algoId")
    val algoId: String?,

    @Json(name = "algoTraceId")
    val algoTraceId: String?,

    @Json(name = "serviceId")
    val serviceId: String?
)
