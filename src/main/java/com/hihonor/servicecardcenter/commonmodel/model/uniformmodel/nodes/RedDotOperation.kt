package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * maxExpoCnt is held as a String, so any numeric use must parse it and handle null.
 */
@JsonAdapterMarker(generateAdapter = true)
data class RedDotOperation(
    @JsonField(name = "noticeType")
    val noticeType: String?,
    @JsonField(name = "text")
    val text: String?,
    @JsonField(name = "deeplink")
    val deeplink: String?,
    @JsonField(name = "maxExpoCnt")
    val maxExpoCnt: String?
)
