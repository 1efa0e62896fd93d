/*
 * Holds a link and its link type, both nullable, for Moshi to read and write.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignPageBean(
    @Json(name = "link") val link: String?,
    @Json(name = "linkType") val linkType: String?
)
