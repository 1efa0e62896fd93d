package com.hihonor.servicecardcenter.feature.person.data.network.model

import unnamed.Json
import unnamed.JsonClass

/**
 * Neither field has a default, so absent keys end up null.
 */
@JsonClass(generateAdapter = true)
data class SignPageBean(
    @Json(name = "link") val link: String?,
    @Json(name = "linkType") val linkType: String?
)
