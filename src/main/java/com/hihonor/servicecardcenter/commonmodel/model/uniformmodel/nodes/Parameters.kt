package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Every field is nullable; an absent key gives null, not an error.
 */
@JsonAdapterMarker(generateAdapter = true)
data class Parameters(
    @JsonField(name = "appId")
    val appId: String?,
    @JsonField(name = "key")
    val key: String?,
    @JsonField(name = "path")
    val path: String?,
    @JsonField(name = "type")
    val type: String?
)
