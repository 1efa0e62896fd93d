package com.hihonor.servicecardcenter.feature.fastapp.data.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * All three ids are optional, and a missing key yields null.
 */
@JsonAdapterMarker(generateAdapter = true)
data class FeaturedMoreRemainService(
    @JsonField(name = "algoId")
    val algoId: String?,

    @JsonField(name = "algoTraceId")
    val algoTraceId: String?,

    @JsonField(name = "serviceId")
    val serviceId: String?
)
