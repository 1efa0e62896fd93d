/*
 * Describes one floor entry as Moshi reads and writes it: floorId is required, while floorTitle
 * and state default to null when absent.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FloorItemJson(
    @field:Json(name = "floorId")
    val floorId: String,
    
    @field:Json(name = "floorTitle")
    val floorTitle: String? = null,
    
    @field:Json(name = "state")
    val state: String? = null
)
