package com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * An absent key deserializes to an empty list through the default-argument constructor.
 */
@JsonAdapterMarker(generateAdapter = true)
data class RequestFreControlInfo(
    @JsonField(name = "freqCtrFilterParam")
    var freqCtrFilterParam: List<FreqCtrFilterParam> = emptyList()
)
