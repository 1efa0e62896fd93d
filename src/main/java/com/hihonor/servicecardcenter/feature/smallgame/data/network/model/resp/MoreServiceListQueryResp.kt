package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.ResourceItem
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * package：com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp
 * className：MoreServiceListQueryResp
 */
@JsonClass(generateAdapter = true)
data class MoreServiceListQueryResp(
    @Json(name = "remainResourceItems") val remainResourceItems: List<ResourceItem>? = null,
    @Json(name = "serviceList") val serviceList: List<UniformModel>? = null
)
