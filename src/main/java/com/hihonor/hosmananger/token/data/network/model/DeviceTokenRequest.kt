/*
 * Request body with three optional string fields, each defaulting to null, read and written by
 * Moshi under the same JSON names.
 */
package com.hihonor.hosmananger.token.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceTokenRequest(
    @Json(name = "cerChain")
    val cerChain: String? = null,
    @Json(name = "errorMsg")
    val errorMsg: String? = null,
    @Json(name = "machineType")
    val machineType: String? = null
)
