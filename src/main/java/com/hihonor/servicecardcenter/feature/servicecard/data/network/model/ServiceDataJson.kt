/*
 * Moshi model holding the JSON key list as a mutable, nullable ServiceJson list.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceDataJson(@Json(name = "list") var serviceList: List<ServiceJson>? = null)
