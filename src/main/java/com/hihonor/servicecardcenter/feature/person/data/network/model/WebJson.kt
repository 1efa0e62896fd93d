/*
 * Moshi model for a web link: an optional app name and URL, both defaulting to null.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebJson(
    @Json(name = "appName")
    val appName: String? = null,
    @Json(name = "url")
    val url: String? = null
)
