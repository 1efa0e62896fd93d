/*
 * Moshi model for one service entry in the page list, with eight nullable properties that each
 * default to null and bind to the same-named JSON key; @JsonClass requests a generated adapter,
 * and cardList nests CardPageListJson items.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServicePageListJson(
    @Json(name = "adaptUserType")
    val adaptUserType: Int? = null,
    @Json(name = "brief")
    val brief: String? = null,
    @Json(name = "cardList")
    val cardList: List<CardPageListJson>? = null,
    @Json(name = "needLogin")
    val needLogin: Int? = null,
    @Json(name = "picIconSmallUrl")
    val picIconSmallUrl: String? = null,
    @Json(name = "serviceId")
    val serviceId: String? = null,
    @Json(name = "serviceKey")
    val serviceKey: String? = null,
    @Json(name = "serviceName")
    val serviceName: String? = null
)
