package com.hihonor.servicecardcenter.uniteshelf.domain.model

/**
 * 货架分页数据模型
 *
 * @property categories 当前页的分类数据列表
 * @property hasMore 是否还有更多数据
 */
public data class ShelfPagingModel(
    val categories: List<ShelfCategoryServicesFitModel>,
    val hasMore: Boolean
)
