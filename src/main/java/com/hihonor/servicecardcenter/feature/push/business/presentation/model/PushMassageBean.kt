/*
 * Immutable push payload that pairs a message source and batch id with an optional nested
 * OneLinkMessage, each nullable and read by its JSON key.
 */
package com.hihonor.servicecardcenter.feature.push.business.presentation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushMassageBean(@Json(name = "messageSource")
    val messageSource: String?, @Json(name = "oneLinkMessage")
    val oneLinkMessage: OneLinkMessage?, @Json(name = "batchId")
    val batchId: String?)
