package com.hihonor.hosmananger.frecontrol.data

import unnamed.Json
import unnamed.JsonClass

/**
 * All three fields must be present and non-null in JSON.
 */
@JsonClass(generateAdapter = true)
data class FrequencyReportItem(
    @Json(name = "freqCtrlId")
    var freqCtrlId: String,

    @Json(name = "freqCtrlFlag")
    var freqCtrlFlag: String,

    @Json(name = "conditionId")
    var conditionId: String,
)
