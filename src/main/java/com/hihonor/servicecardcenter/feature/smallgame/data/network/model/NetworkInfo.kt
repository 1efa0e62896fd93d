/*
 * Holds network connection details for JSON. All four fields are nullable and default to null, so
 * any key may be absent.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkInfo(
    @Json(name = "connectType")
    val connectType: String? = null,

    @Json(name = "carrier")
    val carrier: String? = null,

    @Json(name = "ipv4")
    val ipv4: String? = null,

    @Json(name = "ipv6")
    val ipv6: String? = null
)
