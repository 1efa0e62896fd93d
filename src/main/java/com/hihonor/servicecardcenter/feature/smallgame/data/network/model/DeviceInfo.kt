/*
 * Holds device details for JSON. Every field is nullable and defaults to null, so any key may be
 * missing when it is parsed.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInfo(
    @Json(name = "oaid")
    val oaid: String? = null,

    @Json(name = "honorOaid")
    val honorOaid: String? = null,

    @Json(name = "androidVersion")
    val androidVersion: String? = null,

    @Json(name = "wxApiVersion")
    val wxApiVersion: String? = null,

    @Json(name = "wxOpenSdkVersion")
    val wxOpenSdkVersion: String? = null,

    @Json(name = "deviceMode")
    val deviceMode: Int? = null
)
