package com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/***
 * extra
 */
@JsonAdapterMarker(generateAdapter = true)
data class ReportEventExtra(
    @JsonField(name = "target")
    val target: String,//target Target of event
    @JsonField(name = "params")
    val params: String?,
)
