package com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields default to null, so either key may be missing.
 */
@JsonClass(generateAdapter = true)
data class FrequencyCtrlInfo(
    @field:Json(name = "frequencyCtrlId")
    val frequencyCtrlId: String? = null,
    @field:Json(name = "frequencyCtrlFlag")
    val frequencyCtrlFlag: String? = null
)
