/*
 * Three optional string fields read from JSON; each stays null when its key is absent.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TempBaseInfo(
    @Json(name = "serviceId") val serviceId: String? = null,
    @Json(name = "iconSize") val iconSize: String? = null,
    @Json(name = "layoutType") val layoutType: String? = null
)
