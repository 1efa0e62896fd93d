/*
 * Request body carrying an optional space code, which is null when not supplied.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpaceInfoReq(@field:Json(name = "spaceCode") val spaceCode: String? = null)
