/*
 * Pairs the serviceList of a category reply with its remainServiceIds entries of type
 * CategoryMoreNextPage, and both lists are nullable so they stay null when their key is missing or
 * null.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.CategoryMoreNextPage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryMoreResp(
    @Json(name = "remainServiceIds")
    val remainServiceIds: List<CategoryMoreNextPage>?,
    @Json(name = "serviceList")
    val serviceList: List<UniformModel>?
)
