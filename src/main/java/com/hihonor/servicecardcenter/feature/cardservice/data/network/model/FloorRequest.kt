/*
 * Request body with one optional field, deviceType, which defaults to null when absent.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FloorRequest(
    @field:Json(name = "deviceType")
    val deviceType: String? = null
)
