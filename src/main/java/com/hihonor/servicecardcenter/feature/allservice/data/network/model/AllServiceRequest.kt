/*
 * Request body with one required count, serialized under the key count.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllServiceRequest(
    @Json(name = "count") val count: Int
)
