package com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * reportEvent
 */
@JsonAdapterMarker(generateAdapter = true)
data class HosReportEvent(
    @JsonField(name = "type")
    var type: String?,
    @JsonField(name = "value")
    var value: String?,
    @JsonField(name = "extra")
    val extra: List<ReportEventExtra>?
)
