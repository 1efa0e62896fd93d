/*
 * Carries device details for an event report; every field is nullable and defaults to null, so any
 * subset may be present.
 */
package com.hihonor.servicecardcenter.eventreport.data.database.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInfoEntity(
    val wxApiVersion: String? = null,
    val wxOpenSdkVersion: String? = null,
    val androidVersion: String? = null,
    val oaId: String? = null,
    val honorOaId: String? = null,
    val deviceMode: Int? = null
)
