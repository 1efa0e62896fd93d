/*
 * Groups five nested parts of a card, each read from the JSON key of the same name and left null
 * when that key is missing.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardInfo(
    @Json(name = "cardBaseInfo") val cardBaseInfo: CardBaseInfo?,
    @Json(name = "belongAppInfo") val belongAppInfo: BelongAppInfo?,
    @Json(name = "cardParam") val cardParam: CardParam?,
    @Json(name = "presentInfo") val presentInfo: PresentInfo?,
    @Json(name = "cardMenuInfo") val cardMenuInfo: CardMenuInfo?,
)
