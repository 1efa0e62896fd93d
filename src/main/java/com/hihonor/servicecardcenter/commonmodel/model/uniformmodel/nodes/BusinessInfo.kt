/*
 * Groups optional ad and algorithm details with an integer promoteTarget and a string deliverType,
 * each under the JSON key of the same name.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessInfo(@Json(name = "adInfo") val adInfo: AdInfo?,
    @Json(name = "algoInfo") val algoInfo: AlgoInfo?,
    @Json(name = "promoteTarget") val promoteTarget: Int?,
    @Json(name = "deliverType") val deliverType: String?)
