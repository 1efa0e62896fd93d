package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * SearchFullTextRequest
 *
 */
@JsonClass(generateAdapter = true)
data class SearchFullTextRequest (
    /**
     * 用户搜索输入
     */
    @Json(name = "keyWord")
    val keyWord: String? = null,


    /**
     * 推荐开关
     */
    @Json(name = "privacySwitch")
    val privacySwitch: Int? = null,
)
