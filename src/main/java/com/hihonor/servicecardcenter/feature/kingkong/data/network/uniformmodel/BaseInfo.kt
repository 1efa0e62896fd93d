/*
 * Holds nine nullable strings; any key missing from the JSON reads as null.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * cpId, cpName and appName are var. Changing them after parsing alters equals and hashCode, which
 * include them.
 */
@JsonClass(generateAdapter = true)
data class BaseInfo(
    @field:Json(name = "resourceType") val resourceType: String?,

    @field:Json(name = "relativeId") val relativeId: String?,

    @field:Json(name = "sourceType") val sourceType: String?,

    @field:Json(name = "bannerUid") val bannerUid: String?,

    @field:Json(name = "serviceUid") val serviceUid: String?,

    @field:Json(name = "cardUid") val cardUid: String?,

    @field:Json(name = "cpId") var cpId: String?,

    @field:Json(name = "cpName") var cpName: String?,

    @field:Json(name = "appName") var appName: String?
)
