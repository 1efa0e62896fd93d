/*
 * Moshi model of one Cp list entry with five nullable string keys. Each defaults to null, so any
 * key may be missing from the JSON, and only brief is mutable.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.cp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class CpListJson(
    @Json(name = "sourceId")
    val sourceId: String? = null,
    @Json(name = "serviceId")
    val serviceId: String? = null,
    @Json(name = "cpName")
    val cpName: String? = null,
    @Json(name = "cpDefault")
    val cpDefault: String? = null,
    @Json(name = "brief")
    var brief: String? = null
)
