package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FastAppRemainList
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 列表
 */
@JsonClass(generateAdapter = true)
data class SelectTabListJson(
    @Json(name = "remainServiceList")
    val remainServiceList: List<FastAppRemainList>?,
    @Json(name = "serviceList")
    val serviceList: List<FastAppJson>?
)
