package com.hihonor.servicecardcenter.feature.person.data.network.model

import unnamed.Json
import unnamed.JsonClass

/**
 * 查询绑定状态请求体
 */
@JsonClass(generateAdapter = true)
data class BindStateRequest(
    @Json(name = "serviceIdList")
    val serviceIdList: List<String>?

)
