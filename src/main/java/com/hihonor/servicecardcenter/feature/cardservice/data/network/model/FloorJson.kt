/*
 * Wraps the list of floor entries under the required key floorDataVoList.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FloorJson(
    @field:Json(name = "floorDataVoList")
    val floorDataVoList: List<FloorItemJson>
)
