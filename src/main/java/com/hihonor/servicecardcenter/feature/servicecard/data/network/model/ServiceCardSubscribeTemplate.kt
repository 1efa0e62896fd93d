/*
 * Model with code, cnMessage and success, all non-null with no defaults, so its adapter rejects
 * missing or null values.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ServiceCardSubscribeTemplate(
    @Json(name = "code") val code: String,
    @Json(name = "cnMessage") val cnMessage: String,
    @Json(name = "success") val success: Boolean
)
