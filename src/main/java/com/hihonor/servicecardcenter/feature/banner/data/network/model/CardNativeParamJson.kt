/*
 * Holds the optional serviceKey read from a JSON nativeParam object, null by default.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardNativeParamJson(
    @Json(name = "serviceKey") val serviceKey: String? = null
)
