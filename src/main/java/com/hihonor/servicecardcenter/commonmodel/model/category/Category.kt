/*
 * Moshi data model for one category read from JSON, with nested subcategories, layout and ExpInfo
 * objects and a string map. Every field is nullable and defaults to null, so a missing key leaves
 * that field null.
 */
package com.hihonor.servicecardcenter.commonmodel.model.category

import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Moshi code generation pairs this class with CategoryJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class Category(
    @Json(name = "categoryCode")
    val categoryCode: String? = null,
    @Json(name = "categoryName")
    val categoryName: String? = null,
    @Json(name = "categoryType")
    val categoryType: String? = null,
    @Json(name = "resourceType")
    val resourceType: String? = null,
    @Json(name = "categoryStyle")
    val categoryStyle: String? = null,
    @Json(name = "category2List")
    val category2List: List<SubCategory>? = null,
    @Json(name = "layoutInfo")
    val layoutInfo: LayoutInfo? = null,
    @Json(name = "expInfo")
    val expInfo: ExpInfo? = null,
    @Json(name = "transMap")
    val transMap: Map<String, String>? = null,
)
