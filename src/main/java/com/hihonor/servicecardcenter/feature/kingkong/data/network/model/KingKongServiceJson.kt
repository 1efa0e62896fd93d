/*
 * Response model in which the "resources" JSON key maps to spaceResourceGroupList. Every field is
 * nullable and stays null when its key is absent.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KingKongServiceJson(
    @field:Json(name = "bizCode")
    val bizCode: String?,

    @field:Json(name = "hasMore")
    val hasMore: Boolean?,

    @field:Json(name = "resources")
    val spaceResourceGroupList: List<UniformModel>?
)
