/*
 * Holds one optional serviceKey string, which is null when JSON omits it.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NativeParam(
    @Json(name = "serviceKey") val serviceKey: String?,
)
