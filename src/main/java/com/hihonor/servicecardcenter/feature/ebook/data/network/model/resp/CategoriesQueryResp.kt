/*
 * Holds a category query response, whose one property is read from the JSON key categoryList and
 * may be null.
 */
package com.hihonor.servicecardcenter.feature.ebook.data.network.model.resp

import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesQueryResp(
    @Json(name = "categoryList")  val categoryList: List<Category>?,
)
