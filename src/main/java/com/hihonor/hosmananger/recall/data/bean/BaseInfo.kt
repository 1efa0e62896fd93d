/*
 * Carries eight optional identifier and type strings, each mapped to the JSON key of its name.
 * resourceId alone is a var, so it can be reassigned after parsing, which also changes the
 * object's equals and hashCode.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseInfo(
    @field:Json(name = "bannerUid") val bannerUid: String?,
    @field:Json(name = "cardUid") val cardUid: String?,
    @field:Json(name = "resourceId") var resourceId: String?,
    @field:Json(name = "serviceUid") val serviceUid: String?,
    @field:Json(name = "resourceType") val resourceType: String?,
    @field:Json(name = "relativeId") val relativeId: String?,
    @field:Json(name = "sourceType") val sourceType: String?,
    @field:Json(name = "uniqueId") val uniqueId: String?
)
