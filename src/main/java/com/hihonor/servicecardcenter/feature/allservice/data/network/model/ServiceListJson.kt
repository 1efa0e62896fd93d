/*
 * Holds one service entry, in which each property maps to the JSON key of the same name and every
 * property is optional.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses ServiceListJsonJsonAdapter for this class; every
 * parameter defaults to null.
 */
@JsonClass(generateAdapter = true)
data class ServiceListJson(
    @Json(name = "adaptUserType") val adaptUserType: Int? = null,
    @Json(name = "brief") val brief: String? = null,
    @Json(name = "cardList") val cardList: List<CardListJson>? = null,
    @Json(name = "needLogin") val needLogin: Int? = null,
    @Json(name = "picIconSmallUrl") val picIconSmallUrl: String? = null,
    @Json(name = "serviceId") val serviceId: String? = null,
    @Json(name = "serviceKey") val serviceKey: String? = null,
    @Json(name = "serviceName") val serviceName: String? = null,
)
