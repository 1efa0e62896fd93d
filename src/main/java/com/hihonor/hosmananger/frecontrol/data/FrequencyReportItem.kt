/*
 * Holds one frequency-control report entry of three required strings, which
 * FrequencyReportItemJsonAdapter reads and writes under the same key names.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FrequencyReportItem(
    @Json(name = "freqCtrlId")
    var freqCtrlId: String,

    @Json(name = "freqCtrlFlag")
    var freqCtrlFlag: String,

    @Json(name = "conditionId")
    var conditionId: String,
)
