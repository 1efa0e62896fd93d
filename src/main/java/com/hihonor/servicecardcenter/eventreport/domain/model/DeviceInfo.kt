/*
 * Holds optional device and SDK details for an event report, and every field falls back to null
 * when it is absent from the JSON.
 */
package com.hihonor.servicecardcenter.eventreport.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInfo(
    val wxApiVersion: String? = null,
    val wxOpenSdkVersion: String? = null,
    val androidVersion: String? = null,
    val oaId: String? = null,
    val honorOaId: String? = null,
    val deviceMode: Int? = null
)
