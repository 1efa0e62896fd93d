/*
 * Moshi-mapped location of a cabinet, with longitude, latitude and coordinate system kept as
 * strings; every field defaults to null.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CabinetLocationBean(
    @Json(name = "longitude")
    var longitude: String? = null,
    @Json(name = "latitude")
    var latitude: String? = null,
    @Json(name = "locationSystem")
    var locationSystem: String? = null
)
