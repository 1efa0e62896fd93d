/*
 * Holds a single nullable slogan, stored under the JSON key slogan.
 */
package com.hihonor.servicecardcenter.commonmodel.model.category.layout

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class IconVertical(
    @Json(name = "slogan")
    val slogan: String?
)
