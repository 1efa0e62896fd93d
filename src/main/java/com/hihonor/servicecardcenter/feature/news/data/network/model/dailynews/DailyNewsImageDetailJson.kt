/*
 * Describes one image variant as received from the network; every field, the pixel sizes included,
 * is an optional string that stays null when its key is missing.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyNewsImageDetailJson(
    @Json(name = "url") val url: String? = null,
    @Json(name = "widthPixels") val widthPixels: String? = null,
    @Json(name = "heightPixels") val heightPixels: String? = null,
    @Json(name = "integritySign") val integritySign: String? = null
)
