/*
 * Wraps the categoryList of a reply in a nullable list, so a missing or null key decodes to null.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.Category
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryResp(
    @Json(name = "categoryList")
    val categoryList: List<Category>?
)
