/*
 * Carries three nullable string identifiers whose JSON keys match the property names, for Moshi to
 * read and write.
 */
package com.hihonor.servicecardcenter.feature.smallgame.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryMoreNextPage(
    @Json(name = "serviceId") val serviceId: String?,
    @Json(name = "algoTraceId") val algoTraceId: String?,
    @Json(name = "algoId") val algoId: String?,
)
