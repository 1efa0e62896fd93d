package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 快递列表Json
 */
@JsonClass(generateAdapter = true)
data class CardListJson(
    /**
     * 快递列表信息
     */
    @Json(name = "items") val items: List<CardListItemJson>
)
