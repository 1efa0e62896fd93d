/*
 * Moshi model of a service detail with three nullable string keys. It has no defaults, so code
 * that builds it must pass all three.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.cp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class ServiceDetailJson(
    @Json(name = "serviceId")
    val serviceId: String?,
    @Json(name = "serviceName")
    val serviceName: String?,
    @Json(name = "brief")
    val brief: String?
)
