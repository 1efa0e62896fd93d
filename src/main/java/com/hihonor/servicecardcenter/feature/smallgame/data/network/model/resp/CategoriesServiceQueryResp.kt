package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * package：com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp
 * className：CategoriesServiceQueryResp
 */
@JsonClass(generateAdapter = true)
data class CategoriesServiceQueryResp(
    @Json(name = "serviceList") val services: List<UniformModel>?
)
