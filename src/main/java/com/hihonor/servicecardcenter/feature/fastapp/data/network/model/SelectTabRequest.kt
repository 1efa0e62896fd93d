/*
 * Request body whose defaults (categoryType 2, requestSource "2", serviceList null) are filled in
 * by SelectTabRequestJsonAdapter when a key is missing. privacySwitch and categoryCode have no
 * default and must always be given.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FastAppRemainList
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SelectTabRequest(
    @field:Json(name = "categoryType")
    val categoryType: Int = 2,
    @field:Json(name = "privacySwitch")
    val privacySwitch: Int,
    @field:Json(name = "categoryCode")
    val categoryCode: String,
    @field:Json(name = "requestSource")
    val requestSource: String = "2",
    @field:Json(name = "serviceList")
    val serviceList: List<FastAppRemainList>? = null,
)
