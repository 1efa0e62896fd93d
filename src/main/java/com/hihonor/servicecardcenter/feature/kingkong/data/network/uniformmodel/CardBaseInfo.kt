/*
 * Holds seven string fields of a card's base record, each mapped to the JSON key of the same name
 * and left null when that key is absent.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardBaseInfo(
    @Json(name = "cardId") val cardId: String?,
    @Json(name = "cardSize") val cardSize: String?,
    @Json(name = "cardUid") val cardUid: String?,
    @Json(name = "pState") val pState: String?,
    @Json(name = "serviceId") val serviceId: String?,
    @Json(name = "previewType") val previewType: String?,
    @Json(name = "serviceUid") val serviceUid: String?,
)
