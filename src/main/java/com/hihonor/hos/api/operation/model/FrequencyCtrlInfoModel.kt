/*
 * Holds two optional strings, frequencyCtrlFlag and frequencyCtrlId, kept as text; both start null
 * until assigned.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class FrequencyCtrlInfoModel {
    /**
     * 投放频控开关
     */
    @Json(name = "frequencyCtrlFlag")
    var frequencyCtrlFlag: String? = null

    /**
     * 投放频控id
     */
    @Json(name = "frequencyCtrlId")
    var frequencyCtrlId: String? = null
}
