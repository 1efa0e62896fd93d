package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 分类接口返回包装。
 */
@JsonClass(generateAdapter = true)
data class CategoryResponseJson(
    @field:Json(name = "categoryList")
    var categoryList: List<ServiceNewCategoryJson>? = null,
)
