/*
 * Text content of a push message. Every field defaults to null, so any subset of the four JSON
 * names is enough to build one.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObsMessage(
    @Json(name = "messageSource")
    val messageSource: String? = null,
    @Json(name = "buttonContent")
    val buttonContent: String? = null,
    @Json(name = "messageTitle")
    val messageTitle: String? = null,
    @Json(name = "messageContent")
    val messageContent: String? = null,
)
