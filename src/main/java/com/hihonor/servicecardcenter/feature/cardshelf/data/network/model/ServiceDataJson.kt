package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Business data wrapper layer
 */
@JsonAdapterMarker(generateAdapter = true)
data class ServiceDataJson(
    @JsonField(name = "remainResourceItems") val remainResourceItems: List<ResourceItems>? = null,
    @JsonField(name = "serviceList") val list: List<UniformModel>? = null,
)
