package com.hihonor.hos.core.operation.model.report

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * exposeFail report data
 * @param code report code
 */
@JsonClass(generateAdapter = true)
data class ExposeFailHaReport(
    @Json(name = "code") val code: String,
)
