package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import unnamed.em2
import unnamed.gm2

@gm2(generateAdapter = true)
data class CardParamJson(
    @field:em2(name = "cardType")
    val cardType: Int? = null,

    @field:em2(name = "jsParam")
    val jsParam: CardJsParamJson? = null,

    @field:em2(name = "widgetParam")
    val widgetParam: CardWidgetParamJson? = null,

    @field:em2(name = "nativeParam")
    val nativeParam: CardNativeParamJson? = null
)

/**
 * Nested parts are mapped only when present, so an absent part stays null; cardType is passed
 * through without any range check.
 */
fun CardParamJson.toDomainModel(): CardParam {
    return CardParam(
        cardType = cardType,
        jsParam = jsParam?.toDomainModel(),
        widgetParam = widgetParam?.toDomainModel(),
        nativeParam = nativeParam?.toDomainModel()
    )
}
