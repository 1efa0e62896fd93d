package com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * reportEvent
 */
@JsonClass(generateAdapter = true)
data class HosReportEvent(
    @Json(name = "type")
    var type: String?,
    @Json(name = "value")
    var value: String?,
    @Json(name = "extra")
    val extra: List<ReportEventExtra>?
)
