/*
 * Upload request body; serviceIds defaults to a new empty list and onlyBindWithDevice defaults to
 * null when not given.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadServicesRequest(
    @field:Json(name = "serviceIds")
    val serviceIds: List<String?> = ArrayList(),
    @field:Json(name = "onlyBindWithDevice")
    val onlyBindWithDevice: Int? = null,
)
