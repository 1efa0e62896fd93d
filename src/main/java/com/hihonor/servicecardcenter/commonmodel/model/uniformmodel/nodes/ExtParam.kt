package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * ext param
 */
@JsonAdapterMarker(generateAdapter = true)
data class ExtParam(
    /**
     * yybRtExtData
     */
    @JsonField(name = "yybRtExtData") val yybRtExtData: String?
)
