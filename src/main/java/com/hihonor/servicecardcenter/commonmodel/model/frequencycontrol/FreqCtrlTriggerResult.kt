/*
 * Holds a frequency-control trigger result with a flag, an id, identifies and a trigger Boolean.
 * All four fields are nullable, so a missing key simply yields null.
 */
package com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreqCtrlTriggerResult(
    @Json(name = "frequencyCtrlFlag")
    val frequencyCtrlFlag: String?,
    @Json(name = "frequencyCtrlId")
    val frequencyCtrlId: String?,
    @Json(name = "identifies")
    val identifies: String?,
    @Json(name = "trigger")
    val trigger: Boolean?
)
