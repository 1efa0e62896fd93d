package com.hihonor.servicecardcenter.uniteshelf.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 查询条件数据类
 * 
 * @property categoryType 类型
 */
@JsonClass(generateAdapter = true)
data class QueryCondition(
    @Json(name = "categoryType")
    val categoryType: String?
)
