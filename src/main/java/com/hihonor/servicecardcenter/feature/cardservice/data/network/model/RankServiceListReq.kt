/*
 * Request body naming a required rankId and an optional privacySwitch integer that defaults to
 * null.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankServiceListReq(
    @field:Json(name = "rankId")
    val rankId: String,
    @field:Json(name = "privacySwitch")
    val privacySwitch: Int? = null

)
