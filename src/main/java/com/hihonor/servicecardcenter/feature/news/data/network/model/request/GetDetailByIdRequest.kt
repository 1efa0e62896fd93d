package com.hihonor.servicecardcenter.feature.news.data.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 通过service id 查询详情的参数
 *
 * @property serviceIds 服务id
 */
@JsonClass(generateAdapter = true)
data class GetDetailByIdRequest(
    @Json(name = "serviceIds")
    val serviceIds: List<String>,
)
