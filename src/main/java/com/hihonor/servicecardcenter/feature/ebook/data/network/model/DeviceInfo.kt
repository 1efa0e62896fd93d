/*
 * Holds optional oaid, honorOaid and deviceMode values, each defaulting to null, which Moshi maps
 * to JSON keys of the same names.
 */
package com.hihonor.servicecardcenter.feature.ebook.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class DeviceInfo(
    @Json(name = "oaid") val oaid: String? = null,
    @Json(name = "honorOaid") val honorOaid: String? = null,
    @Json(name = "deviceMode") val deviceMode: Int? = null,
)
