package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

/**
 * 卡片参数模型
 */
data class CardParam(
    val cardType: Int? = null,
    val jsParam: CardJsParam? = null,
    val widgetParam: CardWidgetParam? = null,
    val nativeParam: CardNativeParam? = null
)
