/*
 * Describes the request body for frequency-control filtering: a required identifies string plus an
 * optional list of frequency control entries.
 */
package com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreqCtrFilterParam(
    @field:Json(name = "identifies")
    val identifies: String,
    @field:Json(name = "frequencyCtrlInfoList")
    val frequencyCtrlInfoList: List<FrequencyCtrlInfo>?
)
