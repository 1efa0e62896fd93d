/*
 * Holds vertical icon data read from JSON: only an optional slogan string.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconVerticalJson(
    @Json(name = "slogan") val slogan: String?,
)
