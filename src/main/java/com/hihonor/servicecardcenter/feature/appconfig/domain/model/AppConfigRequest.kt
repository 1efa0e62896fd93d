/*
 * Carries one application name, which defaults to a fixed package name when omitted.
 */
package com.hihonor.servicecardcenter.feature.appconfig.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigRequest(
    @Json(name = "application") val application: String = "com.hihonor.servicecenter"
)
