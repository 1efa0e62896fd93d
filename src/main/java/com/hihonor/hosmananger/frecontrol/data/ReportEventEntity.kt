/*
 * Describes a reported event: a required type, an optional value string and an optional list of
 * ReportEventExtra entries.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportEventEntity(
    @Json(name = "type")
    var type: String,

    @Json(name = "value")
    var value: String?,

    @Json(name = "extra")
    val extra: List<ReportEventExtra>?,
)
