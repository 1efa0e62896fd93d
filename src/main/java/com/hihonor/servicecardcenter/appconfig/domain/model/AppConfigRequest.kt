/*
 * Request body naming the application; the name defaults to a fixed package-style string.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigRequest(
    @Json(name = "application") val application: String =
        "com.hihonor.servicecenter"
)
