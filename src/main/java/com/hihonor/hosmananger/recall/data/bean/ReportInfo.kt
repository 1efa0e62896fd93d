/*
 * Holds three optional identifiers for a report. Moshi maps each from the JSON key of the same
 * name, and any of them may be null or absent.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportInfo(
    @Json(name = "launchId")
    val launchId: String?,

    @Json(name = "activityId")
    val activityId: String?,

    @Json(name = "requestId")
    val requestId: String?
)
