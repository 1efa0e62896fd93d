package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 引导接口返回包装。
 */
@JsonClass(generateAdapter = true)
data class GuideResponseJson(
    @field:Json(name = "newbieGuideCard")
    var newbieGuideCard: ServiceJson? = null,
    @field:Json(name = "categoryList")
    var categoryList: List<ServiceCategoryJson>? = null,
)
