/*
 * Carries an activity type and device info as nullable strings, serialized by Moshi under the same
 * JSON names.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignQueryRequest(
    @Json(name = "activityType") val activityType: String?,
    @Json(name = "deviceInfo") val deviceInfo: String?
)
