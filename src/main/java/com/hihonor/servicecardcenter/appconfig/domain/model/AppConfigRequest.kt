package com.hihonor.servicecardcenter.appconfig.domain.model

import unnamed.Json
import unnamed.JsonClass

/**
 * If application is absent from the JSON, the declared default is used.
 */
@JsonClass(generateAdapter = true)
data class AppConfigRequest(
    @Json(name = "application") val application: String =
        "com.hihonor.servicecenter"
)
