package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import unnamed.Json
import unnamed.JsonClass

/**
 * The list has no default, so a response without serviceCategoryList fails to parse rather than
 * yielding an empty list.
 */
@JsonClass(generateAdapter = true)
internal data class ServiceCategoryListJson(
    @field:Json(name = "serviceCategoryList")
    val serviceCategoryList: List<ServiceCategoryJson>
)
