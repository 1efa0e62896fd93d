package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Device identifiers sent with a request.
 */
@JsonClass(generateAdapter = true)
data class DeviceInfoReq(
    @Json(name = "oaid")
    val oaid: String? = null,
    @Json(name = "honorOaid")
    val honorOaid: String? = null,
    @Json(name = "deviceMode")
    val deviceMode: Int? = null
)
