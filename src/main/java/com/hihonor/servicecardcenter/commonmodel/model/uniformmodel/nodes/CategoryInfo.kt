package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 分类信息
 */
@JsonClass(generateAdapter = true)
data class CategoryInfo(

    /**
     * 叶子分类名称
     */
    @Json(name = "leafCategoryName")
    val leafCategoryName: String?,

)
