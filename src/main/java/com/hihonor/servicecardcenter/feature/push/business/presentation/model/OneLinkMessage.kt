/*
 * Immutable pair of a content URL and a message instance id, both nullable, read from JSON keys of
 * the same names.
 */
package com.hihonor.servicecardcenter.feature.push.business.presentation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OneLinkMessage(@Json(name = "contentUrl")
    val contentUrl: String?, @Json(name = "messageInstanceId")
    val messageInstanceId: String?)
