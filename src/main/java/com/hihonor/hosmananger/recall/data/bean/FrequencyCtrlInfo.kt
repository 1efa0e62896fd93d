/*
 * Holds an optional frequency control id and flag, both read-only and null by default, under JSON
 * keys of the same names.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FrequencyCtrlInfo(
    @field:Json(name = "frequencyCtrlId") val frequencyCtrlId: String? = null,
    @field:Json(name = "frequencyCtrlFlag") val frequencyCtrlFlag: String? = null,
)
