/*
 * Response with device token, sign key and level, all nullable strings, plus a mapper to the
 * domain bean.
 */
package com.hihonor.servicecore.network.token.data.network.model

import com.hihonor.servicecore.network.token.domain.model.DeviceTokenBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceTokenResponse(
    @Json(name = "deviceToken")
    val deviceToken: String?,
    @Json(name = "signKey")
    val signKey: String?,
    @Json(name = "level")
    val level: String?
)

/**
 * Copies each field unchanged, nulls included, into DeviceTokenBean by name.
 */
fun DeviceTokenResponse.toDomainModel(): DeviceTokenBean {
    return DeviceTokenBean(
        deviceToken = deviceToken,
        signKey = signKey,
        level = level
    )
}
