package com.hihonor.servicecardcenter.commonui.category.model

import com.hihonor.servicecardcenter.commonmodel.model.category.Category

/**
 * 功能描述:ui层使用
 */
data class UnifiedCategoryModel(
    val showMaxSize: Int = 20,
    val category: Category? = null,
    val shelfServices: List<UiService>? = null,
)
