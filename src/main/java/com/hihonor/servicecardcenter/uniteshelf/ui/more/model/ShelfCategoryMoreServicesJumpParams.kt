/*
 * Carries the parameters for opening a category's more-services screen, and Moshi converts it to
 * and from JSON.
 */
package com.hihonor.servicecardcenter.uniteshelf.ui.more.model

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.category.SubCategory
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonClass

/**
 * Moshi picks up the generated ShelfCategoryMoreServicesJumpParamsJsonAdapter; the five trailing
 * properties default to null, while defaultData has no default.
 */
@JsonClass(generateAdapter = true)
data class ShelfCategoryMoreServicesJumpParams(
    val spId: String,
    val spName: String,
    val category: Category,
    val bizDomain: String,
    val categoryCode: String,
    val defaultData: List<UniformModel>?,
    val transMap: Map<String, String>? = null,
    val floor: String? = null,
    val subCategory: SubCategory? = null,
    val extend: Map<String, String>? = null,
    val categoryIndex: Int? = null
)
