package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * <b>用作展示热词的推荐内容</b>
 */
@JsonClass(generateAdapter = true)
data class SearchDefaultWordJson(
    @Json(name = "id")
    val id:String,

    /**
     * 名称
     */
    @Json(name = "name")
    val name: String,

    @Json(name = "duration")
    val duration: String,

    /**
     * icon url
     */
    @Json(name = "iconUrl")
    val iconUrl: String?,
)
