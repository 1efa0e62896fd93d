/*
 * Wraps the list of categories found under the "categoryList" JSON key.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryListJson(
    @field:Json(name = "categoryList") val categoryList: List<CategoryJson>,
)
