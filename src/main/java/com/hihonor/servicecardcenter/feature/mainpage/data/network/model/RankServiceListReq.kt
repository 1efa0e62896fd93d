/*
 * Request body naming a rank by rankId, with an optional privacySwitch that defaults to null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankServiceListReq(
    @Json(name = "rankId")
    val rankId: String,
    @Json(name = "privacySwitch")
    val privacySwitch: Int? = null
)
