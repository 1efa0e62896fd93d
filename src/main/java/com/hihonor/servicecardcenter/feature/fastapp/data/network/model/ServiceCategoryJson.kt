/*
 * Maps a service category object whose JSON keys differ from the property names; for example,
 * serviceCategoryCode becomes categoryCode. Only categoryCode is non-nullable.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ServiceCategoryJson(
    @field:Json(name = "serviceCategoryCode")
    val categoryCode: String,
    @field:Json(name = "categoryType")
    val type: String?,
    @field:Json(name = "serviceCategoryName")
    val categoryName: String?,
    @field:Json(name = "serviceCategoryType")
    val serviceCategoryType: String?
)
