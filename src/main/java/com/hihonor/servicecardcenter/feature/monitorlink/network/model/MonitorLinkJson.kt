package com.hihonor.servicecardcenter.feature.monitorlink.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * serviceId alone has no default. This is a plain class, so equality is by identity.
 */
@JsonAdapterMarker(generateAdapter = true)
class MonitorLinkJson(
    @JsonField(name = "serviceId") val serviceId:String,
    @JsonField(name = "sourceServiceId") val sourceServiceId:String?=null,
    @JsonField(name = "monitorConfigs") val monitorConfigs: List<MonitorConfigsJson>? = null
)
