/*
 * Moshi wrapper for a response whose "list" key holds MonitorLinkJson entries, stored in
 * monitorLinkList.
 */
package com.hihonor.servicecardcenter.feature.monitorlink.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MonitorLinkDataJson(
    @Json(name = "list") val monitorLinkList:List<MonitorLinkJson>?=null
)
