package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds five optional strings, brandName, brief, cardName, previewImg and serviceName, each null
 * when the JSON leaves it out.
 */
@JsonClass(generateAdapter = true)
data class PresentInfo(
    @Json(name = "brandName") val brandName: String?,
    @Json(name = "brief") val brief: String?,
    @Json(name = "cardName") val cardName: String?,
    @Json(name = "previewImg") val previewImg: String?,
    @Json(name = "serviceName") val serviceName: String?,
)
