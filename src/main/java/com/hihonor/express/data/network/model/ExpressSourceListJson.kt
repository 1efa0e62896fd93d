package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 快递源列表
 */
@JsonClass(generateAdapter = true)
data class ExpressSourceListJson(
    @Json(name = "dataSource")
    val dataSource: List<ExpressSourceJson>
)
