package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import unnamed.Json
import unnamed.JsonClass

@JsonClass(generateAdapter = true)
class VersionArgInfoBean(
    @Json(name = "agrType") val agrType: Int?,
    @Json(name = "branchId") val branchId: Int?,
)
