package com.hihonor.servicecardcenter.uniteshelf.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.category.Category

/**
 * 卡片货架分类及多语言数据模型。
 *
 * @property categoryList 卡片分类列表。默认为空列表。
 * @property transMap 翻译信息。可为空。
 */
public data class ShelfCategoriesModel(
    public val categoryList: List<Category>? = emptyList(),
    public val transMap: Map<String, String>? = null
)
