/*
 * Holds horizontal icon styling read from JSON: a required picture URL plus an optional slogan,
 * background colour and font colour.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconHorizontalJson(
    @Json(name = "slogan") val slogan: String?,
    @Json(name = "atmospherePicUrl") val atmospherePicUrl: String,
    @Json(name = "secondPageBgColor") val secondPageBgColor: String?,
    @Json(name = "fontColor") val fontColor:String?,
)
