package com.hihonor.express.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 快递列表数据
 */
@JsonAdapterMarker(generateAdapter = true)
data class CardListItemJson (
    @JsonField(name = "total") val total: String,

    /**
     * 物流详细信息
     */
    @JsonField(name = "packageInfoList") val packageInfoList: List<CardListBeanItem>,
)
