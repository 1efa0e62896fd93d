package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Every field defaults to null, so ReportInfo() can be built with no arguments and any subset set
 * by name.
 */
@JsonAdapterMarker(generateAdapter = true)
data class ReportInfo(
    @JsonField(name = "launchId")
    val launchId: String? = null,
    @JsonField(name = "activityId")
    val activityId: String? = null,
    @JsonField(name = "requestId")
    val requestId: String? = null,
    @JsonField(name = "displayExpirationTime")
    val displayExpirationTime: String? = null,
    @JsonField(name = "apiCode")
    val apiCode: String? = null,
    @JsonField(name = "spaceCode")
    val spaceCode: String? = null
)
