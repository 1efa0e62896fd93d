/*
 * Carries per-target detail for a reported event. Only target has no default; sessionId and
 * reportInfo default to null, and traceId defaults to empty.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportEventExtra(
    @Json(name = "target")
    var target: String,

    @Json(name = "params")
    var params: String?,

    @Json(name = "sessionId")
    var sessionId: String? = null,

    @Json(name = "reportInfo")
    var reportInfo: String? = null,

    @Json(name = "traceId")
    var traceId: String = ""
)
