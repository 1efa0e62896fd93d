/*
 * Holds card parameters as Moshi reads them from JSON, with every field optional and defaulting to
 * null, and maps them to the CardParam domain model.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardParamJson(
    @field:Json(name = "cardType")
    val cardType: Int? = null,

    @field:Json(name = "jsParam")
    val jsParam: CardJsParamJson? = null,

    @field:Json(name = "widgetParam")
    val widgetParam: CardWidgetParamJson? = null,

    @field:Json(name = "nativeParam")
    val nativeParam: CardNativeParamJson? = null
)

fun CardParamJson.toDomainModel(): CardParam {
    return CardParam(
        cardType = cardType,
        jsParam = jsParam?.toDomainModel(),
        widgetParam = widgetParam?.toDomainModel(),
        nativeParam = nativeParam?.toDomainModel()
    )
}
