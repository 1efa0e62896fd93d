/*
 * Declares the two optional string fields of an ad parameter object, both defaulting to null.
 */
package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HapSdkParamsJson(
    @Json(name = "mediaId") val mediaId: String? = null,
    @Json(name = "adUnitId") val adUnitId: String? = null,
)
