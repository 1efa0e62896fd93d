/*
 * Moshi model for one link entry. Both monitorProvider and url are optional, and a missing key
 * leaves the property null.
 */
package com.hihonor.servicecardcenter.feature.monitorlink.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LinkJson(
    @Json(name = "monitorProvider") val monitorProvider:String?=null,
    @Json(name = "url") val url:String?=null
)
