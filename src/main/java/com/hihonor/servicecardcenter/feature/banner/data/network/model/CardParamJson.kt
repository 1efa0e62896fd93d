/*
 * Holds a card's parameters from JSON: an optional numeric cardType and optional nested js, widget
 * and native parameter objects, each null by default.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardParamJson(
    @Json(name = "cardType") val cardType: Int? = null,
    @Json(name = "jsParam") val jsParam: CardJsParamJson? = null,
    @Json(name = "widgetParam") val widgetParam: CardWidgetParamJson? = null,
    @Json(name = "nativeParam") val nativeParam: CardNativeParamJson? = null
)
