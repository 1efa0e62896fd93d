/*
 * Holds the five optional text fields of a push message as read from JSON; any field missing from
 * the input stays null.
 */
package com.hihonor.servicecardcenter.feature.push.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi code generation pairs this class with ObsMessageJsonAdapter, which it finds by name in the
 * same package.
 */
@JsonClass(generateAdapter = true)
data class ObsMessage(
    @field:Json(name = "messageSource")
    val messageSource: String? = null,
    @field:Json(name = "notifyIcon")
    val notifyIcon: String? = null,
    @field:Json(name = "notifyTitle")
    val notifyTitle: String? = null,
    @field:Json(name = "messageTitle")
    val messageTitle: String? = null,
    @field:Json(name = "messageContent")
    val messageContent: String? = null,
)
