package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * The list is mutable and is null when recallList is absent from the input.
 */
@JsonAdapterMarker(generateAdapter = true)
data class RecallInfo(
    @JsonField(name = "recallList")
    val recallList: MutableList<RecallBean>?
)
