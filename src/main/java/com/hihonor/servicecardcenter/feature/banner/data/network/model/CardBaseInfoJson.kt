/*
 * Holds one card's base information as read from the network.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so a missing key and a JSON null both leave it
 * null; CardBaseInfoJsonJsonAdapter reads and writes it.
 */
@JsonClass(generateAdapter = true)
data class CardBaseInfoJson(
    @field:Json(name = "cardId") val cardId: String? = null,
    @field:Json(name = "cardUid") val cardUid: String? = null,
    @field:Json(name = "cardSize") val cardSize: String? = null,
    @field:Json(name = "serviceId") val serviceId: String? = null,
    @field:Json(name = "pState") val pState: String? = null,
    @field:Json(name = "previewType") val previewType: String? = null,
)
