/*
 * Holds a required identifies string and an optional list of FrequencyCtrlInfo entries, mapped to
 * JSON keys of the same names.
 */
package com.hihonor.servicecardcenter.base.data.hos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreqCtrFilterParam(
    @field:Json(name = "identifies") val identifies: String,
    @field:Json(name = "frequencyCtrlInfoList") val frequencyCtrlInfoList: List<FrequencyCtrlInfo>?
)
