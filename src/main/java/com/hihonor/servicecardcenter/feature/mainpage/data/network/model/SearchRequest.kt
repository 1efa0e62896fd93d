/*
 * JSON request body carrying one optional device type, which defaults to null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchRequest(
    @Json(name = "deviceType")
    val deviceType: String? = null
)
