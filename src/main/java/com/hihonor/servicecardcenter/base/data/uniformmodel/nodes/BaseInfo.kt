/*
 * Flat record of identifiers and provider names for a resource, each an optional string mapped to
 * the JSON key of the same name. cpId, cpName, appName and resourceId are var, so they can be
 * changed after parsing; the rest are fixed.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
    @field:Json(name = "appName") var appName: String?,
    @field:Json(name = "resourceId") var resourceId: String?,
    @field:Json(name = "uniqueId") val uniqueId: String?
)
