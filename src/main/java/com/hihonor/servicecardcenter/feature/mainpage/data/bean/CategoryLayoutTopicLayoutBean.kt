/*
 * Topic section of a category layout: an optional slogan and an atmosphere picture URL, both null
 * by default.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryLayoutTopicLayoutBean(
    @field:Json(name = "slogan") val slogan: String? = null,
    @field:Json(name = "atmospherePicUrl") val atmospherePicUrl: String? = null
)
