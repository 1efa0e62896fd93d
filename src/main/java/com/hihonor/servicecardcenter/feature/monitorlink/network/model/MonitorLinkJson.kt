/*
 * Moshi model for one monitor link entry. serviceId has no default and is non-null, while
 * sourceServiceId and monitorConfigs default to null.
 */
package com.hihonor.servicecardcenter.feature.monitorlink.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class MonitorLinkJson(
    @Json(name = "serviceId") val serviceId:String,
    @Json(name = "sourceServiceId") val sourceServiceId:String?=null,
    @Json(name = "monitorConfigs") val monitorConfigs: List<MonitorConfigsJson>? = null
)
