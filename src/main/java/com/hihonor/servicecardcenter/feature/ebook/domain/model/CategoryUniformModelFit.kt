package com.hihonor.servicecardcenter.feature.ebook.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

/**
 * 分类及其统一模型、子分类统一模型的组合
 */
data class CategoryUniformModelFit(
    val category: Category,
    val uniformModel: List<UniformModel>? = null,
    val subCategoryUniformModelFits: List<SubCategoryUniformModelFit> = emptyList()
)
