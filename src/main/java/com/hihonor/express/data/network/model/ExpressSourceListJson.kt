package com.hihonor.express.data.network.model

import unnamed.Json
import unnamed.JsonClass

/**
 * 快递源列表
 */
@JsonClass(generateAdapter = true)
data class ExpressSourceListJson(
    @Json(name = "dataSource")
    val dataSource: List<ExpressSourceJson>
)
