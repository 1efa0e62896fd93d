package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import unnamed.JsonClass
import unnamed.JsonField

/**
 * package：com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp
 * className：RecentRecommendGamesServiceResp
 */
@JsonClass(generateAdapter = true)
data class RecentRecommendGamesServiceResp(
    @JsonField(name = "bizCode") val bizCode: String?,
    @JsonField(name = "hasMore") val hasMore: Boolean?,
    @JsonField(name = "resources") val services: List<UniformModel>?
)
