/*
 * Holds a link and its link type, both nullable and without defaults.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcountDetailPageBean(
    @Json(name = "link")
    val link: String?,

    @Json(name = "linkType")
    val linkType: String?
)
