/*
 * Device description sent as JSON: the id, id type and numeric device type are required, and the
 * model may be null.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AMSDeviceInfoBean(
    @Json(name = "deviceId") val deviceId: String,
    @Json(name = "idType") val idType: String,
    @Json(name = "deviceType") val deviceType: Int,
    @Json(name = "deviceModel") val deviceModel: String?
)
