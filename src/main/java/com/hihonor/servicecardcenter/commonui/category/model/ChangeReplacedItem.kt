package com.hihonor.servicecardcenter.commonui.category.model

/**
 * 功能描述:实体类
 */
data class ChangeReplacedItem(
    val service: UiService.ShelfService, val exposurePercent: Int, val exposureDuration: String
)
