/*
 * Holds a topic layout's nullable slogan and atmosphere picture URL; neither has a default value.
 */
package com.hihonor.servicecardcenter.commonmodel.model.category.layout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicLayout(
    @Json(name = "slogan") val slogan: String?,
    @Json(name = "atmospherePicUrl") val atmospherePicUrl: String?
)
