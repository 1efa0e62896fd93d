/*
 * Pairs a nullable clientId with a nullable list of ServiceListJson entries, bound to the JSON
 * keys clientId and serviceList.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BoothServiceListJson(@Json(name = "clientId") val clientId: String?, @Json(name = "serviceList") val serviceList: List<ServiceListJson>?)
