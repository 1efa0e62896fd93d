package com.hihonor.servicecardcenter.feature.banner.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * A nested object absent from the JSON becomes null, not an empty instance.
 */
@li3(generateAdapter = true)
data class CardParamJson(
    @ji3(name = "cardType") val cardType: Int? = null,
    @ji3(name = "jsParam") val jsParam: CardJsParamJson? = null,
    @ji3(name = "widgetParam") val widgetParam: CardWidgetParamJson? = null,
    @ji3(name = "nativeParam") val nativeParam: CardNativeParamJson? = null
)
