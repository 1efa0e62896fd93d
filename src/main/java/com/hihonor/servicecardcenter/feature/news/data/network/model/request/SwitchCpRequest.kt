package com.hihonor.servicecardcenter.feature.news.data.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 关注或者取消关注cp接口
 *
 * @property type 操作类型
 * @property sourceId  CP来源ID
 */
@JsonClass(generateAdapter = true)
data class SwitchCpRequest(
    @Json(name = "type")
    val type: Int,
    @Json(name = "sourceId")
    val sourceId: String,
)
