/*
 * Holds two layout flags, hideCategoryName and hasBottomBar, which arrive as nullable strings
 * rather than booleans.
 */
package com.hihonor.servicecardcenter.commonmodel.model.category.layout

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CommonInfo(
    @Json(name = "hideCategoryName")
    val hideCategoryName: String?,
    @Json(name = "hasBottomBar")
    val hasBottomBar: String?
)
