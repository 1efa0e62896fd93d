/*
 * Holds the category query response: a nullable Category list and a nullable string-to-string map,
 * read from keys categoryList and transMap.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesQueryResp(
    @Json(name = "categoryList")
    val categoryList: List<Category>?,

    @Json(name = "transMap")
    val transMap: Map<String, String>?
)
