package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import com.squareup.moshi.JsonClass

/**
 * FastApp_category信息
 *
 * @property categoryId 二级分类id
 * @property categoryType 一级分类id
 * @property serviceCategoryType 服务分类id标签
 * @constructor Create new FastApp_category信息
 */
@JsonClass(generateAdapter = true)
data class FastAppCategory2(
    val categoryName: String?,
    /**
     * 二级分类id
     */
    val categoryId: String,

    /**
     * 一级分类id
     */
    val categoryType: String?,

    /**
     * 服务分类id标签
     */
    val serviceCategoryType: String?
)
