/*
 * Network model of a resource with resourceId, algoTraceId and algoId, all nullable and null when
 * absent.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResourceItems(
    @Json(name = "resourceId") val resourceId: String? = null,
    @Json(name = "algoTraceId") val algoTraceId: String? = null,
    @Json(name = "algoId") val algoId: String? = null
)
