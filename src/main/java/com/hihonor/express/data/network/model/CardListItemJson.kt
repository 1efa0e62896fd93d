package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 快递列表数据
 */
@JsonClass(generateAdapter = true)
data class CardListItemJson (
    @Json(name = "total") val total: String,

    /**
     * 物流详细信息
     */
    @Json(name = "packageInfoList") val packageInfoList: List<CardListBeanItem>,
)
