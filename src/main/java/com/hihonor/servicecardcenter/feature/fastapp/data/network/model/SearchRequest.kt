/*
 * Holds an optional deviceType sent under the same JSON key; a missing key leaves it null.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SearchRequest(
    @field:Json(name = "deviceType")
    val deviceType: String? = null
)
