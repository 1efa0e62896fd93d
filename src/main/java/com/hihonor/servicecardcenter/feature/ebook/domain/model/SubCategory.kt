/*
 * Holds nullable category2Code and category2Name strings, which SubCategoryJsonAdapter maps to
 * same-named JSON keys.
 */
package com.hihonor.servicecardcenter.feature.ebook.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubCategory(
    @Json(name = "category2Code")
    val category2Code: String?,
    @Json(name = "category2Name")
    val category2Name: String?,
)
