/*
 * Holds three optional algorithm identifiers, each null by default and read from the JSON key of
 * the same name.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlgoInfo(@Json(name = "algoTraceId") val algoTraceId: String? = null,
        @Json(name = "algoId") val algoId: String? = null,
        @Json(name = "algoGroupId") val algoGroupId: String? = null)
