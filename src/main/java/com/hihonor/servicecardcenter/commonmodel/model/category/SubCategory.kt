/*
 * Holds a second-level category's code, name and layout info, all nullable; the layoutInfo
 * property is read from the JSON key category2LayoutInfo.
 */
package com.hihonor.servicecardcenter.commonmodel.model.category

import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SubCategory(
    @Json(name = "category2Code")
    val category2Code: String?,
    @Json(name = "category2Name")
    val category2Name: String?,
    @Json(name = "category2LayoutInfo")
    val layoutInfo: LayoutInfo?
)
