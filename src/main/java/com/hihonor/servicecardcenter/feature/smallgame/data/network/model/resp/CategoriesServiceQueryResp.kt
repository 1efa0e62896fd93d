package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import unnamed.JsonClass
import unnamed.JsonField

/**
 * package：com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp
 * className：CategoriesServiceQueryResp
 */
@JsonClass(generateAdapter = true)
data class CategoriesServiceQueryResp(
    @JsonField(name = "serviceList") val services: List<UniformModel>?
)
