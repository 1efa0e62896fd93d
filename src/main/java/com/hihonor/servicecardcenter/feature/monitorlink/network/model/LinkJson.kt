package com.hihonor.servicecardcenter.feature.monitorlink.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Both fields default to null, so a missing key decodes as null.
 */
@JsonAdapterMarker(generateAdapter = true)
data class LinkJson(
    @JsonField(name = "monitorProvider") val monitorProvider:String?=null,
    @JsonField(name = "url") val url:String?=null
)
