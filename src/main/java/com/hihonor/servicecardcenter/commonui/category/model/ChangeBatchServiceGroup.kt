package com.hihonor.servicecardcenter.commonui.category.model

/**
 * 功能描述:实体类
 */
data class ChangeBatchServiceGroup(
    val newData: List<UiService.ShelfService>?,
    val lastData: List<UiService.ShelfService>?
)
