/*
 * Holds the vertical icon's slogan, decoded from JSON by a Moshi-generated adapter.
 */
package com.hihonor.servicecardcenter.feature.ebook.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconVertical(
    @Json(name = "slogan")
    val slogan: String?
)
