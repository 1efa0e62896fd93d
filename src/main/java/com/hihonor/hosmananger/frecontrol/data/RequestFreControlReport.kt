/*
 * Wraps a list of FrequencyReportItem entries under the frequencyCtrlIdList key, and the list is
 * empty by default.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestFreControlReport(
    @Json(name = "frequencyCtrlIdList")
    var frequencyCtrlIdList: List<FrequencyReportItem> = emptyList()
)
