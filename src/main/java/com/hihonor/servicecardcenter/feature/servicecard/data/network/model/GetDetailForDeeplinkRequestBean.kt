/*
 * Moshi request model identifying a deeplink target by sourceIds and cpId; the other three fields
 * default to null, so callers may leave them out.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDetailForDeeplinkRequestBean(@Json(name = "sourceIds") val sourceIds: List<String>?,
    @Json(name = "cpId") val cpId: String?,
    @Json(name = "useStaticPic") val useStaticPic: String? = null,
    @Json(name = "materialId") val materialId: String? = null,
    @Json(name = "traceId") val traceId: String? = null)
