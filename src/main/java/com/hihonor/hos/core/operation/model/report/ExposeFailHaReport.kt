package com.hihonor.hos.core.operation.model.report

import unnamed.Json
import unnamed.JsonClass

/**
 * exposeFail report data
 * @param code report code
 */
@JsonClass(generateAdapter = true)
data class ExposeFailHaReport(
    @Json(name = "code") val code: String,
)
