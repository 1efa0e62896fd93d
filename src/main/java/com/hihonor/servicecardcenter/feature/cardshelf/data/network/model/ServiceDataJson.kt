package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Business data wrapper layer
 */
@JsonClass(generateAdapter = true)
data class ServiceDataJson(
    @Json(name = "remainResourceItems") val remainResourceItems: List<ResourceItems>? = null,
    @Json(name = "serviceList") val list: List<UniformModel>? = null,
)
