package com.hihonor.servicecardcenter.feature.monitorlink.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * The JSON key is "list", not the property name.
 */
@JsonAdapterMarker(generateAdapter = true)
data class MonitorLinkDataJson(
    @JsonField(name = "list") val monitorLinkList:List<MonitorLinkJson>?=null
)
