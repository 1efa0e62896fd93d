package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * deviceType defaults to null, so an empty JSON object still deserializes.
 */
@JsonAdapterMarker(generateAdapter = true)
data class SearchRequest(
    @field:JsonField(name = "deviceType")
    val deviceType: String? = null
)
