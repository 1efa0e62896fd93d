/*
 * Pairs optional position data with optional extra business data; either one is null when its key
 * is missing from the JSON.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LaunchInfo(
    @Json(name = "positionInfo") val positionInfo: PositionInfo?,
    @Json(name = "extBizInfo") val extBizInfo: ExtBizInfo?
)
