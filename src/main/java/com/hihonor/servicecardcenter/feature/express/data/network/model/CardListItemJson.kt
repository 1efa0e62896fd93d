/*
 * Pairs a required total, kept as text, with the required list of CardListBeanItem entries under
 * packageInfoList.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardListItemJson(
    @Json(name = "total")
    val total: String,

    @Json(name = "packageInfoList")
    val packageInfoList: List<CardListBeanItem>
)
