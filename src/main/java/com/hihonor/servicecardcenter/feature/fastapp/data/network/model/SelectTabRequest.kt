package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FastAppRemainList
import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * privacySwitch and categoryCode have no default and must be supplied; categoryType falls back to
 * 2, requestSource to "2".
 */
@JsonAdapterMarker(generateAdapter = true)
data class SelectTabRequest(
    @field:JsonField(name = "categoryType")
    val categoryType: Int = 2,
    @field:JsonField(name = "privacySwitch")
    val privacySwitch: Int,
    @field:JsonField(name = "categoryCode")
    val categoryCode: String,
    @field:JsonField(name = "requestSource")
    val requestSource: String = "2",
    @field:JsonField(name = "serviceList")
    val serviceList: List<FastAppRemainList>? = null,
)
