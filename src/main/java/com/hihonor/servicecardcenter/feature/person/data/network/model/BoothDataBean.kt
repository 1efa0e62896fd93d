/*
 * Holds a sign page, an account detail page and a request interval as a Long, all declared
 * non-null with no defaults.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoothDataBean(
    @Json(name = "signPage")
    val signPage: SignPageBean,

    @Json(name = "acountDetailPage")
    val acountDetailPage: AcountDetailPageBean,

    @Json(name = "reqInterval")
    val reqInterval: Long
)
