/*
 * Holds seven optional string fields describing a card, each bound to a JSON key of the same
 * spelling, including the differently cased cardUId and serviceUId.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this type with CardBaseInfoJsonAdapter by its class name.
 */
@JsonClass(generateAdapter = true)
data class CardBaseInfo(
    @field:Json(name = "cardId")
    val cardId: String?,
    @field:Json(name = "cardSize")
    val cardSize: String?,
    @field:Json(name = "cardUId")
    val cardUid: String?,
    @field:Json(name = "pState")
    val pState: String?,
    @field:Json(name = "serviceId")
    val serviceId: String?,
    @field:Json(name = "previewType")
    val previewType: String?,
    @field:Json(name = "serviceUId")
    val serviceUid: String?
)
