/*
 * Wraps a single optional serviceKey string; a missing key leaves it null.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NativeParam(
    @Json(name = "serviceKey") val serviceKey: String?
)
