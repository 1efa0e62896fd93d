/*
 * Holds the decoded payload of a category's extra content: a nullable list of remaining service
 * entries read from "remainServiceList" and a nullable list of uniform service models.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FeaturedCategoryMore(
    @Json(name = "remainServiceList")
    val remainServiceIds: List<FeaturedMoreRemainService>?,
    @Json(name = "serviceList")
    val serviceList: List<UniformModel>?
)
