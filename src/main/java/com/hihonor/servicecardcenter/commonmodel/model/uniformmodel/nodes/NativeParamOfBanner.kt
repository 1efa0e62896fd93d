package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Single nullable key; an absent "serviceKey" parses to null.
 */
@JsonAdapterMarker(generateAdapter = true)
data class NativeParamOfBanner(
    @JsonField(name = "serviceKey")
    val serviceKey: String?
)
