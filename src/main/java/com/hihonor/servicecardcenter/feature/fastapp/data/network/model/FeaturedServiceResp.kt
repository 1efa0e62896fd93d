/*
 * Holds the optional list of UniformModel services read from the "serviceList" JSON key.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedServiceResp(
    @field:Json(name = "serviceList") val serviceList: List<UniformModel>?,
)
