package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 解除服务协议
 */
@JsonAdapterMarker(generateAdapter = true)
data class AMSRevokeInfoBean(
    @JsonField(name = "agrType")
    val agrType: Int?,
)
