/*
 * Card reference inside a push message, made of three nullable strings bound to JSON names of the
 * same spelling; CardInfoJsonAdapter reads and writes it.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardInfo(
    @Json(name = "serviceId")
    val serviceId: String?,
    @Json(name = "cardId")
    val cardId: String?,
    @Json(name = "cardSize")
    val cardSize: String?,
)
