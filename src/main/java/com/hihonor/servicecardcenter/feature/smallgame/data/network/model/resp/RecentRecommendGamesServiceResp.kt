package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * package：com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp
 * className：RecentRecommendGamesServiceResp
 */
@JsonClass(generateAdapter = true)
data class RecentRecommendGamesServiceResp(
    @Json(name = "bizCode") val bizCode: String?,
    @Json(name = "hasMore") val hasMore: Boolean?,
    @Json(name = "resources") val services: List<UniformModel>?
)
