package com.hihonor.express.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 快递列表Json
 */
@JsonAdapterMarker(generateAdapter = true)
data class CardListJson(
    /**
     * 快递列表信息
     */
    @JsonField(name = "items") val items: List<CardListItemJson>
)
