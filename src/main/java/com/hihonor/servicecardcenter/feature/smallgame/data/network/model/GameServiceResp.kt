/*
 * Holds a page of game services from the key resources, with a business code and a hasMore flag,
 * all nullable.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameServiceResp(
    @Json(name = "bizCode")
    val bizCode: String?,
    @Json(name = "hasMore")
    val hasMore: Boolean?,
    @Json(name = "resources")
    val services: List<UniformModel>?
)
