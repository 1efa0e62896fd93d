/*
 * Holds one exposure event as seven nullable strings, including the advert-presence flag and its
 * reason. Every field defaults to null, so a JSON object may omit any subset of them.
 */
package com.hihonor.hosmananger.track.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExposureResource(
    @Json(name = "showId") val showId: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "time") val time: String? = null,
    @Json(name = "duration") val duration: String? = null,
    @Json(name = "wakeUpId") val wakeUpId: String? = null,
    /**广告中有无展现广告数据*/
    @Json(name = "isHaveAdv")
    val isHaveAdv: String? = null,
    /**广告中无展现广告数据原因*/
    @Json(name = "loseAdvReason")
    val loseAdvReason: String? = null,
)
