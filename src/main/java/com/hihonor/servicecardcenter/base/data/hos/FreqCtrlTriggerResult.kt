/*
 * Holds a frequency control flag, id, identifies string and trigger boolean, all nullable, mapped
 * to JSON keys of the same names.
 */
package com.hihonor.servicecardcenter.base.data.hos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreqCtrlTriggerResult(
    @Json(name = "frequencyCtrlFlag") val frequencyCtrlFlag: String?,
    @Json(name = "frequencyCtrlId") val frequencyCtrlId: String?,
    @Json(name = "identifies") val identifies: String?,
    @Json(name = "trigger") val trigger: Boolean?
)
