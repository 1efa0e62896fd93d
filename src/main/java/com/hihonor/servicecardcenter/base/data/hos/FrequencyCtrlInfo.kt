/*
 * Holds an optional frequency control id and flag, both defaulting to null, mapped to JSON keys of
 * the same names.
 */
package com.hihonor.servicecardcenter.base.data.hos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FrequencyCtrlInfo(
    @field:Json(name = "frequencyCtrlId") val frequencyCtrlId: String? = null,
    @field:Json(name = "frequencyCtrlFlag") val frequencyCtrlFlag: String? = null
)
