package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Kotlin names differ from JSON keys: categoryCode reads serviceCategoryCode, and type reads
 * categoryType.
 */
@JsonAdapterMarker(generateAdapter = true)
data class ServiceCategoryJson(
    @field:JsonField(name = "serviceCategoryCode")
    val categoryCode: String,
    @field:JsonField(name = "categoryType")
    val type: String?,
    @field:JsonField(name = "serviceCategoryName")
    val categoryName: String?,
    @field:JsonField(name = "serviceCategoryType")
    val serviceCategoryType: String?
)
