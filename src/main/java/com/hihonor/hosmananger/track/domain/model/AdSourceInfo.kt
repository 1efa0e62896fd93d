/*
 * Holds one ad source record as three nullable strings. None of them has a default, so every
 * constructor call must pass all three.
 */
package com.hihonor.hosmananger.track.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdSourceInfo(
    /**广告投放编码*/
    @Json(name = "uniqueId")
    val uniqueId: String?,
    /**投放广告位*/
    @Json(name = "boothId")
    val boothId: String?,
    /**业务扩展参数*/
    @Json(name = "businessInfo")
    val businessInfo: String?,
)
