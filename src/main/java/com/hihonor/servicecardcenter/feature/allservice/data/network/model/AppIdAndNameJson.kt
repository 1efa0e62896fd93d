/*
 * Declares the Moshi model for one appIdList entry, with three optional string fields that default
 * to null.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppIdAndNameJson(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "appId")
    val appId: String? = null,
    @Json(name = "recallType")
    val recallType: String? = null,
)
