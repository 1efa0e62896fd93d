package com.hihonor.servicecardcenter.feature.ebook.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * There is no default: the adapter passes null when spaceCode is absent.
 */
@JsonAdapterMarker(generateAdapter = true)
data class SpaceInfo(
    @JsonField(name = "spaceCode") val spaceCode: String?,
)
