/*
 * Bundles optional AdInfo and AlgoInfo objects with a numeric promoteTarget, a text deliverType
 * and an untyped shieldList, each mapped to the JSON key of its name.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.AdInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessInfo(
    @field:Json(name = "adInfo") val adInfo: AdInfo?,
    @field:Json(name = "promoteTarget") val promoteTarget: Int?,
    @field:Json(name = "algoInfo") val algoInfo: AlgoInfo?,
    @field:Json(name = "deliverType") val deliverType: String?,
    @field:Json(name = "shieldList") val shieldList: Any?
)
