package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.ResourceItem
import unnamed.JsonClass
import unnamed.JsonField

/**
 * package：com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp
 * className：MoreServiceListQueryResp
 */
@JsonClass(generateAdapter = true)
data class MoreServiceListQueryResp(
    @JsonField(name = "remainResourceItems") val remainResourceItems: List<ResourceItem>? = null,
    @JsonField(name = "serviceList") val serviceList: List<UniformModel>? = null
)
