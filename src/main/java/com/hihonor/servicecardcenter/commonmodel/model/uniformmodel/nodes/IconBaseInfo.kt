package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Every field is nullable, so an empty JSON object decodes to an instance with all values null.
 */
@JsonAdapterMarker(generateAdapter = true)
data class IconBaseInfo(
    @JsonField(name = "cpId") val cpId: String?,
    @JsonField(name = "pState") val pState: String?,
    @JsonField(name = "serviceId") val serviceId: String?,
    @JsonField(name = "serviceUId") val serviceUId: String?,
    @JsonField(name = "tags") val tags: List<String>?,
    @JsonField(name = "categoryInfo") val categoryInfo: CategoryInfo?
)
