/*
 * Pairs a frequency-control id with its flag; both are required, non-null strings in JSON.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreCtrlInfo(
    @Json(name = "frequencyCtrlId")
    var freqCtrlId: String,
    @Json(name = "frequencyCtrlFlag")
    var freqCtrlFlag: String
)
