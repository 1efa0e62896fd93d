/*
 * Request body carrying one application name, which falls back to a built-in default when omitted.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigRequest(
    @Json(name = "application")
    val application: String = "com.hihonor.servicecenter"
)
