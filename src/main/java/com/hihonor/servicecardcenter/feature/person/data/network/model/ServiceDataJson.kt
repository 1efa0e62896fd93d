/*
 * Holds a response body whose "list" key carries the services; when the key is absent, serviceList
 * stays null.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceDataJson(
    @Json(name = "list")
    var serviceList: List<ServiceJson>? = null
)
