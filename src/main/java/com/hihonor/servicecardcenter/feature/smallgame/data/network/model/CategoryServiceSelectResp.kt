/*
 * Carries a category's service list, read from the JSON key serviceList into the nullable property
 * services.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryServiceSelectResp(
    @Json(name = "serviceList")
    val services: List<UniformModel>?
)
