package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 查询绑定状态请求体
 */
@JsonClass(generateAdapter = true)
data class BindStateRequest(
    @Json(name = "serviceIdList")
    val serviceIdList: List<String>?

)
