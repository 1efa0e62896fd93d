package com.hihonor.servicecardcenter.feature.monitorlink.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * links may be null, which differs from an empty list.
 */
@JsonAdapterMarker(generateAdapter = true)
data class MonitorConfigsJson(
    @JsonField(name = "action") val action:String?=null,
    @JsonField(name = "links") val links:List<LinkJson>?=null,
    @JsonField(name = "applicationId") val applicationId:String?=null
)
