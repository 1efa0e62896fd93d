package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 解除服务协议
 */
@JsonClass(generateAdapter = true)
data class AMSRevokeInfoBean(
    @Json(name = "agrType")
    val agrType: Int?,
)
