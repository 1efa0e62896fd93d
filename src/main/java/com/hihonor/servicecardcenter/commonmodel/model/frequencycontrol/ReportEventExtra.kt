package com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/***
 * extra
 */
@JsonClass(generateAdapter = true)
data class ReportEventExtra(
    @Json(name = "target")
    val target: String,//target Target of event
    @Json(name = "params")
    val params: String?,
)
