/*
 * Holds a card's optional numeric type and up to three optional parameter objects, one each for
 * js, native and widget cards.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardParam(
    @field:Json(name = "cardType")
    val cardType: Int?,
    @field:Json(name = "jsParam")
    val jsParam: JsParam?,
    @field:Json(name = "nativeParam")
    val nativeParam: NativeParam?,
    @field:Json(name = "widgetParam")
    val widgetParam: WidgetParam?
)
