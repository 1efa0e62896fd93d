/*
 * Moshi model for one monitor config: an action, an optional list of LinkJson entries and an
 * applicationId. Each is null when its key is absent.
 */
package com.hihonor.servicecardcenter.feature.monitorlink.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MonitorConfigsJson(
    @Json(name = "action") val action:String?=null,
    @Json(name = "links") val links:List<LinkJson>?=null,
    @Json(name = "applicationId") val applicationId:String?=null
)
