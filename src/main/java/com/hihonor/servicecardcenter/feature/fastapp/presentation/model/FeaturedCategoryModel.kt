/*
 * Defines a sealed model whose one case pairs a ServiceCategory with spId and spName, plus an
 * optional policy code, layout type and default UniformModel list, and is marked for Moshi JSON
 * conversion.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.fastapp.data.model.ServiceCategory
import com.squareup.moshi.JsonClass

sealed class FeaturedCategoryModel {
    @JsonClass(generateAdapter = true)
    data class HomeCategoryTitleEntity(
        val data: ServiceCategory,
        val spId: String,
        val spName: String,
        val policyCode: String?,
        val layoutType: Int?,
        val defaultData: List<UniformModel>?
    ) : FeaturedCategoryModel()
}
