/*
 * Push payload that pairs a message source and batch id with an optional nested OneClickMessage,
 * all read from JSON names of the same spelling.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsertCardBean(
    @Json(name = "messageSource")
    val messageSource: String?,
    @Json(name = "oneClickMessage")
    val oneClickMessage: OneClickMessage?,
    @Json(name = "batchId")
    val batchId: String?,
)
