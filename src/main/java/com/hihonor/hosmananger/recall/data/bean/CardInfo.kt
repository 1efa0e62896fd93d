/*
 * Groups a card's base info, parameters and presentation info, each optional and each read from
 * the JSON key of the same name.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardInfo(
    @field:Json(name = "cardBaseInfo")
    val cardBaseInfo: CardBaseInfo?,
    @field:Json(name = "cardParam")
    val cardParam: CardParam?,
    @field:Json(name = "presentInfo")
    val presentInfo: PresentInfo?
)
